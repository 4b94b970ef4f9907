package unnamed;

import android.media.Image;

import java.util.concurrent.ExecutionException;

/**
 * Runs on the preview thread: hands one frame to the consumer, waits for it, then closes the frame
 * and lets the next one through.
 */
final class ImageDispatchTask implements Runnable {
    private final Camera2Impl camera;
    private final FrameConsumer consumer;
    private final Image image;

    ImageDispatchTask(Camera2Impl camera, FrameConsumer consumer, Image image) {
        this.camera = camera;
        this.consumer = consumer;
        this.image = image;
    }

    @Override
    public void run() {
        try {
            Strings.awaitDone(consumer.processFrame(image));
        } catch (ExecutionException e) {
            Camera2Impl.logger.f().h(e).i("com/google/android/flutter/plugins/camera/Camera2Impl", "onImageAvailable", 0, "Camera2Impl.java")
                    .w("%s: %s", "flutterCamera", "Fail on processing frames");
        } finally {
            image.close();
            camera.closed.set(false);
        }
    }
}
