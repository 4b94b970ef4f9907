package unnamed;

import android.media.Image;

/**
 * Processes one camera frame; the future completes when the frame is done with.
 */
public interface ImageProcessor {
    ListenableFuture process(Image image);
}
