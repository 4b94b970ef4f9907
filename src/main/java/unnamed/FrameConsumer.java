package unnamed;

import android.media.Image;

/**
 * Takes the camera's frames; the future is done once the frame has been used.
 */
public interface FrameConsumer {
    ListenableFuture processFrame(Image image);
}
