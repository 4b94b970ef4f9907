// Stand-in for CameraX's SurfaceRequest (obfuscated as alu): the size wanted, and the surface
// given for it, handed back through the callback when no longer used.
package unnamed;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class alu {
    public final Size b;
    private Surface surface;
    private Executor executor;
    private Consumer<Surface> callback;

    alu(Size size) {
        this.b = size;
    }

    public void b(Surface surface, Executor executor, Consumer<Surface> callback) {
        this.surface = surface;
        this.executor = executor;
        this.callback = callback;
    }

    void release() {
        if (callback != null) {
            Surface used = surface;
            executor.execute(() -> callback.accept(used));
            callback = null;
        }
    }
}
