package unnamed;

import android.app.Activity;

/**
 * Runtime permission requests made from an activity. The answer comes back through the activity's
 * onRequestPermissionsResult with the same request code.
 */
public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
