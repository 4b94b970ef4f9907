// Stand-in for CameraX's CameraX instance (as the provider's field b holds it): the cameras of
// Android's camera service.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import java.util.ArrayList;
import java.util.List;

public final class CameraXInstance {
    private final Context context;
    private List<aiv> cameras;

    CameraXInstance(Context context) {
        this.context = context;
    }

    /** The device's cameras, read from the camera service once. */
    public synchronized List<aiv> d() {
        if (cameras == null) {
            List<aiv> found = new ArrayList<>();
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                for (String id : manager.getCameraIdList()) {
                    found.add(new ro(id, manager.getCameraCharacteristics(id)));
                }
            } catch (CameraAccessException e) {
                throw new IllegalStateException(e);
            }
            cameras = found;
        }
        return cameras;
    }
}
