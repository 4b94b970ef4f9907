// Stand-in for AndroidX camera pipe's camera presence source (the maker's library, as its callers
// name it): the system camera manager and the last camera list or error read from it.
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.List;

public final class CameraPresenter {
    public final CameraManager cameraManager;
    public List cameras;
    public Exception error;

    public CameraPresenter(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setCameras(List cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}
