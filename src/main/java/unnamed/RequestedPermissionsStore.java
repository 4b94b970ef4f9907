package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, across runs, which permissions the app has asked for, so that a denied permission
 * with no rationale can be told apart from one never asked for.
 */
public final class RequestedPermissionsStore {
    private final SharedPreferences prefs;

    public RequestedPermissionsStore(Context context) {
        this.prefs = context.getSharedPreferences("requested_permissions", Context.MODE_PRIVATE);
    }

    public void markRequested(String permission) {
        prefs.edit().putBoolean(permission, true).apply();
    }

    public boolean wasRequested(String permission) {
        return prefs.getBoolean(permission, false);
    }
}
