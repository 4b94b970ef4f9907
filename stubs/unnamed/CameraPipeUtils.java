// Stand-in for AndroidX camera pipe's helpers (the maker's library): a source's spec for a key and
// the error code of a camera access failure.
package unnamed;

import android.hardware.camera2.CameraAccessException;

public final class CameraPipeUtils {
    private CameraPipeUtils() {
    }

    public static CameraSpec findSpec(CameraInfoSource source, Object key) {
        return source.specs.get(key);
    }

    public static int errorCode(CameraAccessException exception) {
        return exception.getReason();
    }
}
