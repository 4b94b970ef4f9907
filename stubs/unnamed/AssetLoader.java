// Stand-in for media3's BitmapLoader: loads a bitmap from a uri.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

public interface AssetLoader {
    Bitmap loadBitmap(Uri uri) throws IOException;
}
