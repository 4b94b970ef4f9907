/*
 * Holds one uri and runs loadBitmap on it only when call runs, so an executor can do the load off
 * the caller's thread.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Loads the uri's bitmap with the asset loader (kind 1).
 */
public final class FutureCommonCallbackListener implements Callable<Object> {
    private final AssetLoader loader;
    private final Uri uri;

    public FutureCommonCallbackListener(AssetLoader loader, Uri uri, int kind, Object unused) {
        this.loader = loader;
        this.uri = uri;
    }

    @Override
    public final Object call() throws Exception {
        // Any exception from loadBitmap passes straight out of call and fails the surrounding
        // task.
        return loader.loadBitmap(uri);
    }
}
