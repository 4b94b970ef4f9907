/*
 * Takes the newest frame from the reader and, under deviceLock, posts it to the preview handler
 * for the FrameConsumer, closing it instead if the stream is stopped or a frame is still in
 * flight.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2Impl camera;
    public final FrameConsumer imageListener;

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Camera2Impl camera = this.camera;
        FrameConsumer accountListener = this.imageListener;
        Object lock = camera.deviceLock;
        // acquireLatestImage discards older queued frames and returns null when none is ready.
        Image image = imageReader.acquireLatestImage();
        synchronized (lock) {
            if (image != null) {
                // Only one image is handed off at a time; others are closed right away.
                if (camera.previewHandler != null && !camera.closed.getAndSet(true)) {
                    camera.previewHandler.post(new ImageDispatchTask(camera, accountListener, image));
                } else {
                    // Closing the image frees its slot, since the reader holds only two images.
                    image.close();
                }
            }
        }
    }

    public ImageAvailableListener(Camera2Impl camera2Impl, FrameConsumer accountListener) {
        this.camera = camera2Impl;
        this.imageListener = accountListener;
    }
}
