// Stand-in for AndroidX camera pipe's characteristics source (the maker's library): reads a
// camera's characteristics from the system camera manager.
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class CameraCharacteristicsSource {
    private final CameraManager cameraManager;

    public CameraCharacteristicsSource(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessException {
        return cameraManager.getCameraCharacteristics(cameraId);
    }
}
