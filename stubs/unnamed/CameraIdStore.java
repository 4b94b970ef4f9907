// Stand-in for CameraX camera-pipe's camera id list: read from Android's CameraManager, then kept.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.List;

public final class CameraIdStore {
    public final Object lock = new Object();
    public List<String> cameraIds;
    private final Context context;

    public CameraIdStore(Context context) {
        this.context = context;
    }

    /** The ids, or null when the camera service fails. */
    public List<String> loadCameraIds() {
        try {
            List<String> ids = Arrays.asList(((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getCameraIdList());
            synchronized (lock) {
                cameraIds = ids;
            }
            return ids;
        } catch (CameraAccessException e) {
            return null;
        }
    }
}
