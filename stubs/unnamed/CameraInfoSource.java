// Stand-in for AndroidX camera pipe's camera info source (the maker's library, as its callers name
// it): a camera's frame-rate range and its specs by key.
package unnamed;

import android.util.Range;

import java.util.Map;

public final class CameraInfoSource {
    public final Range<Integer> range;
    final Map<Object, CameraSpec> specs;

    public CameraInfoSource(Range<Integer> range, Map<Object, CameraSpec> specs) {
        this.range = range;
        this.specs = specs;
    }
}
