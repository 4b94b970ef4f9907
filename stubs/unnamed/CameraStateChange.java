// Stand-in for AndroidX camera pipe's state change (the maker's library): the request it carries.
package unnamed;

public final class CameraStateChange {
    public final CameraRequest request;

    public CameraStateChange(CameraRequest request) {
        this.request = request;
    }
}
