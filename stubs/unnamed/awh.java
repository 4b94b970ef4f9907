// Stand-in for CameraX's ProcessCameraProvider (obfuscated as awh): binds use cases to a camera
// of the device; binding asks the preview for its surface and opens the camera.
package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;

public final class awh {
    public final CameraXInstance b;
    private ro bound;
    private alb boundPreview;

    private awh(Context context) {
        this.b = new CameraXInstance(context);
    }

    /** The provider of the context's cameras, ready at once. */
    public static ListenableFuture b(Context context) {
        ResultFuture<Object> future = new ResultFuture<>();
        future.set(new awh(context.getApplicationContext()));
        return future;
    }

    /** Binds the use cases to the one camera the selector keeps. */
    public synchronized aim a(LifecycleOwner owner, aiw selector, alb preview, akh capture, ajt analysis) {
        List cameras = selector.filter(b.d());
        if (cameras.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        bound = (ro) cameras.get(0);
        boundPreview = preview;
        // The preview gets the size the analysis asked for.
        preview.requestSurface(((avl) analysis.config.options.get(avl.class, null)).filter.size);
        analysis.J();
        bound.h().set(new aiy(3, null));
        return new aim(bound);
    }

    /** Unbinds all use cases; the bound camera closes. */
    public synchronized void c() {
        if (boundPreview != null) {
            boundPreview.releaseSurface();
            boundPreview = null;
        }
        if (bound != null) {
            bound.h().set(new aiy(5, null));
            bound = null;
        }
    }
}
