// Stand-in for AndroidX camera pipe's cross-process error callbacks (the maker's library): logs a
// failed camera call with its code.
package unnamed;

import android.util.Log;

public final class CxcpErrorReporter {
    public void reportError(String cameraId, int code, boolean cameraError) {
        Log.w("CXCP", "Camera " + cameraId + " call failed with code " + code + (cameraError ? " (camera error)" : ""));
    }
}
