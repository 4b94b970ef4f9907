/*
 * Holds the Context and AssetLoader that a BitmapRenderer constructor needs, and exposes them as
 * public fields to the RendererFactory implementation.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class BitmapRendererFactory implements RendererFactory {
    public final Context context;
    public final AssetLoader factory;

    public BitmapRendererFactory(Context context, AssetLoader factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override // unnamed.RendererFactory
    public final Renderer createRenderer(RenderConfig request, Looper looper, RendererListener listener, RendererCallback callback) {
        throw null;
    }
}
