// Stand-in for AndroidX camera pipe's device setup wrapper (the maker's library): a camera's
// CameraDeviceSetup with its ID and error reporter.
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceSetupCompat {
    public final CameraDevice.CameraDeviceSetup setup;
    public final String cameraId;
    public final CxcpErrorReporter callbacks;

    public CameraDeviceSetupCompat(CameraDevice.CameraDeviceSetup setup, String cameraId, CxcpErrorReporter callbacks) {
        this.setup = setup;
        this.cameraId = cameraId;
        this.callbacks = callbacks;
    }
}
