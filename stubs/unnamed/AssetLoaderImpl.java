// Stand-in for media3's DataSourceBitmapLoader: decodes the uri's content with Android's BitmapFactory, on its executor.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoaderImpl implements AssetLoader {
    private final Context context;
    public final TaskExecutor executor;

    public AssetLoaderImpl(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * This stub decodes on the calling thread and never uses its executor; media3's
     * DataSourceBitmapLoader loads on its executor and returns a future.
     */
    @Override
    public Bitmap loadBitmap(Uri uri) throws IOException {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = input == null ? null : BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IOException("Could not decode a bitmap from " + uri);
            }
            return bitmap;
        }
    }
}
