// Stand-in for CameraX's CameraControl (as aim.a() gives it): zoom ratio and torch of a bound
// camera.
package unnamed;

public final class CameraControl {
    private final ro info;
    boolean torch;

    CameraControl(ro info) {
        this.info = info;
    }

    /** Sets the zoom ratio; one outside the camera's range fails. */
    public ListenableFuture c(float ratio) {
        ResultFuture<Object> future = new ResultFuture<>();
        alx zoom = (alx) info.i().c();
        if (ratio < zoom.c() || ratio > zoom.b()) {
            future.setException(new IllegalArgumentException(
                    "Requested zoomRatio " + ratio + " is not within valid range [" + zoom.c() + " , " + zoom.b() + "]"));
            return future;
        }
        info.i().set(new alx(ratio, zoom.c(), zoom.b()));
        future.set(null);
        return future;
    }

    /** Turns the torch on or off. */
    public ListenableFuture b(boolean enabled) {
        torch = enabled;
        ResultFuture<Object> future = new ResultFuture<>();
        future.set(null);
        return future;
    }
}
