/*
 * Holds the camera, image reader and frame consumer that CameraDeviceCallback.onOpened reads to
 * start an image stream once the device opens.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageStreamConfig implements ImageStreamTarget {
    public final Camera2Impl camera;
    public final ImageReader imageReader;
    public final FrameConsumer imageCallback;

    public ImageStreamConfig(Camera2Impl camera2Impl, ImageReader imageReader, FrameConsumer accountListener) {
        this.camera = camera2Impl;
        this.imageReader = imageReader;
        this.imageCallback = accountListener;
    }
}
