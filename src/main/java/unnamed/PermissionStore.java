/*
 * Stores each micro-app's permission states as ints in private shared preferences, keyed by
 * permission number and micro-app id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/** The states of each micro-app's permissions (their numbers; 0 when never set), kept on the device. */
public final class PermissionStore {
    private final SharedPreferences preferences;

    public PermissionStore(Context context) {
        preferences = context.getSharedPreferences("microapp_permissions", Context.MODE_PRIVATE);
    }

    public ListenableFuture getPermission(String microappId, PermissionType permission) {
        // Reads synchronously and returns the value as an already completed future; a key that was
        // never written gives 0.
        return FutureCallbacks.immediateFuture(preferences.getInt(key(microappId, permission.a()), 0));
    }

    public ListenableFuture updatePermission(String microappId, PermissionUpdate update, Executor executor) {
        // The write runs on the given executor, and apply() writes to disk asynchronously.
        return FutureCallbacks.submit(
                () -> preferences.edit().putInt(key(microappId, update.permission), update.state).apply(), executor);
    }

    private static String key(String microappId, int permission) {
        // For example, permission 5 for micro-app "abc" gives the key "5/abc".
        return permission + "/" + microappId;
    }
}
