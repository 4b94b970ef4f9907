// Stand-in for Play services' availability check: the renderer stand-in is there, so the answer is 0 (success)
// unless a test marks the services missing.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class GoogleApiAvailability {
    public int status;

    public int getAvailability(Context context) {
        return status;
    }

    /** No resolution for success; otherwise the app's settings page, where Play services can be enabled. */
    public Intent getErrorResolutionIntent(Context context, int status, String tag) {
        return status == 0 ? null : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }
}
