/*
 * Finishes capture-session setup once the session is configured. Under sessionLock it stores the
 * session and builds the preview request in auto control mode. It then starts that request
 * repeating and sets state to 1. A device closed during configuration, a failed configuration, or
 * an access, state or argument exception becomes an error event instead.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class CameraSessionCallback
extends CameraCaptureSession.StateCallback {
    final Camera2Impl camera;

    public CameraSessionCallback(Camera2Impl camera2Impl) {
        this.camera = camera2Impl;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        this.camera.sendEventOnUiThread(CameraEventType.ERROR, "Failed to configure camera session.");
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Exception exception;
        try {
            Camera2Impl camera = this.camera;
            Object lock = camera.sessionLock;
            synchronized (lock) {
                // The device becomes null if the camera closes while the session is being
                // configured.
                if (camera.cameraDevice == null) {
                    camera.sendEventOnUiThread(CameraEventType.ERROR, "The camera was closed during configuration.");
                    return;
                }
                camera.captureSession = cameraCaptureSession;
                // Value 1 is CaptureRequest.CONTROL_MODE_AUTO.
                camera.requestBuilder.set(CaptureRequest.CONTROL_MODE, 1);
                camera.previewRequest = camera.requestBuilder.build();
                // No capture callback or handler is passed, so individual frame results are not
                // observed.
                camera.captureSession.setRepeatingRequest(camera.previewRequest, null, null);
                camera.state = 1;
                return;
            }
        }
        catch (CameraAccessException cameraAccessException) {
            exception = cameraAccessException;
        }
        catch (IllegalStateException illegalStateException) {
            exception = illegalStateException;
        }
        catch (IllegalArgumentException illegalArgumentException) {
            exception = illegalArgumentException;
        }
        // Each of the three caught exception types reports only its message.
        this.camera.sendEventOnUiThread(CameraEventType.ERROR, exception.getMessage());
    }
}
