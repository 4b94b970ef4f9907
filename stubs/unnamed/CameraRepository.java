// Stand-in for AndroidX camera pipe's camera repository (the maker's library, as its callers name
// it): the camera sources it knows, the key their specs are looked up by, and the request applied.
package unnamed;

import java.util.List;

public final class CameraRepository {
    public final List<CameraInfoSource> cameraSources;
    public final Object sourceKey;
    public CameraRequest request;

    public CameraRepository(List<CameraInfoSource> cameraSources, Object sourceKey) {
        this.cameraSources = cameraSources;
        this.sourceKey = sourceKey;
    }

    public void applyRequest(CameraRequest request) {
        this.request = request;
    }
}
