package unnamed;

import android.view.Surface;

import java.util.function.Consumer;

/**
 * Releases a preview surface once the camera no longer draws into it.
 */
final class SurfaceResultCallback implements Consumer<Surface> {
    private final Surface surface;

    SurfaceResultCallback(Surface surface, int kind) {
        this.surface = surface;
    }

    @Override
    public void accept(Surface used) {
        surface.release();
    }
}
