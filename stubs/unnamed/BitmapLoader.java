// Stand-in for media3's transformer SampleConsumer of bitmaps: 1 when the bitmap was taken.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoader {
    int submitBitmap(Bitmap bitmap, FrameInfo frameInfo);

    void release();
}
