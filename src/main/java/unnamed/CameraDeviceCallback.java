/*
 * Reacts to a camera device opening, failing or disconnecting, and answers the pending Flutter
 * result at most once. On open, it stores the device and a new ImageReader under sessionLock, then
 * starts a preview session that feeds the target's image reader. It then replies with the texture
 * id and preview size. Errors close the camera and reply with a CameraAccess error unless a reply
 * was already sent; they also raise an error event, except for code 3, which is handled like a
 * disconnect. A disconnect closes the camera and hands off to disconnectOrDefer.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

final class CameraDeviceCallback
extends CameraDevice.StateCallback {
    final ImageStreamTarget target;
    final MethodChannel.Result result;
    final Camera2Impl camera;
    /**
     * Guards the single reply; onOpened sets it first, so a later onError does not answer the same
     * result a second time.
     */
    private boolean replied;

    public CameraDeviceCallback(Camera2Impl camera, ImageStreamTarget target, MethodChannel.Result result) {
        this.target = target;
        this.result = result;
        this.camera = camera;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Camera2Impl camera = this.camera;
        camera.closeCamera();
        camera.disconnectOrDefer();
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int errorCode) {
        Camera2Impl camera = this.camera;
        camera.closeCamera();
        // Codes 1, 2, 4 and 5 get specific messages; code 3, or any other value, falls through to
        // "Unknown camera error".
        String message = errorCode != 1
                ? errorCode != 2
                ? errorCode != 4 ? errorCode != 5 ? "Unknown camera error" : "The camera service has encountered a fatal error."
                : "The camera device has encountered a fatal error" : "Max cameras in use"
                : "The camera device is in use already.";
        if (!this.replied) {
            this.replied = true;
            this.result.error("CameraAccess", message, null);
        }
        // Code 3 is CameraDevice.ERROR_CAMERA_DISABLED; it takes the disconnect path instead of
        // sending an error event.
        if (errorCode == 3) {
            camera.disconnectOrDefer();
            return;
        }
        camera.sendEventOnUiThread(CameraEventType.ERROR, message);
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Camera2Impl camera = this.camera;
        this.replied = true;
        synchronized (camera.sessionLock) {
            // Format 256 is ImageFormat.JPEG, and at most two images may be held from the reader
            // at once.
            camera.imageReader = ImageReader.newInstance(camera.previewSize.getWidth(), camera.previewSize.getHeight(), 256, 2);
            camera.cameraDevice = cameraDevice;
            try {
                // Keeps the CameraAccessException handler reachable.
                if (false) {
                    throw (CameraAccessException) null;
                }
                ImageStreamTarget streamTarget = this.target;
                // The cast requires the target to be an ImageStreamConfig; any other
                // ImageStreamTarget throws ClassCastException.
                Camera2Impl streamCamera = ((ImageStreamConfig)streamTarget).camera;
                ImageReader imageReader = ((ImageStreamConfig)streamTarget).imageReader;
                FrameConsumer imageCallback = ((ImageStreamConfig)streamTarget).imageCallback;
                // Locks are taken as sessionLock and then deviceLock; sessionLock is already held
                // here, and Java monitors are reentrant, so it is entered again without blocking.
                synchronized (streamCamera.sessionLock) {
                    if (streamCamera.isClosed()) {
                        throw new IllegalStateException("startPreviewWithImageStream() is called when camera is already closed");
                    }
                    synchronized (streamCamera.deviceLock) {
                        // Only one image stream may run at a time, so a live previewHandler
                        // rejects a second start.
                        if (streamCamera.previewHandler != null) {
                            throw new IllegalStateException("Stop existing image stream first before opening a new one");
                        }
                        streamCamera.createPreviewSession(3, imageReader.getSurface());
                        streamCamera.previewHandler = CameraUtils.createBackgroundHandler("imageStreamThread");
                        // Clearing the flag lets ImageAvailableListener hand off the first frame.
                        streamCamera.closed.set(false);
                        imageReader.setOnImageAvailableListener(new ImageAvailableListener(streamCamera, imageCallback), streamCamera.previewHandler);
                    }
                }
            }
            catch (CameraAccessException e) {
                // On failure the caller gets the exception message, and the half-opened camera is
                // closed.
                this.result.error("CameraAccess", e.getMessage(), null);
                this.camera.closeCamera();
                return;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            Camera2Impl openedCamera = this.camera;
            // The reply gives Flutter the texture id of the surface entry and the preview size in
            // pixels.
            map.put("textureId", openedCamera.surfaceEntry.id());
            map.put("previewWidth", openedCamera.previewSize.getWidth());
            map.put("previewHeight", openedCamera.previewSize.getHeight());
            this.result.success(map);
        }
    }
}
