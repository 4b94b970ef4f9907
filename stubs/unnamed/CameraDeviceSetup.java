// Stand-in for AndroidX camera feature-combination query's device setup: a camera's characteristics from the
// platform's camera manager.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class CameraDeviceSetup {
    private final CameraManager cameraManager;

    public CameraDeviceSetup(Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessException {
        return cameraManager.getCameraCharacteristics(cameraId);
    }
}
