package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The merchant's consents to a micro-app's permissions, per account, kept on the device. */
public final class PermissionConsentChecker {
    private final SharedPreferences preferences;

    public PermissionConsentChecker(Context context) {
        preferences = context.getSharedPreferences("microapp_permission_consents", Context.MODE_PRIVATE);
    }

    /** Whether the account's merchant has consented to the permission. */
    public ListenableFuture checkConsent(String accountName, PermissionType permission) {
        return FutureCallbacks.immediateFuture(preferences.getBoolean(key(accountName, permission), false));
    }

    public void saveConsent(String accountName, PermissionType permission) {
        preferences.edit().putBoolean(key(accountName, permission), true).apply();
    }

    private static String key(String accountName, PermissionType permission) {
        return permission.a() + "/" + accountName;
    }
}
