/*
 * Answers a Flutter result with whether an account is still valid. run sends true, onFailure sends
 * the throwable as an error, and onSuccess sends false after clearing saved account data that
 * belongs to the requested email.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

final class AccountValidationTask extends AuthTask {
    final SsoAuthPlugin plugin;
    final MethodChannel.Result result;
    final Map map;

    public AccountValidationTask(SsoAuthPlugin plugin, MethodChannel.Result result, Map map) {
        this.result = result;
        this.map = map;
        this.plugin = plugin;
    }

    @Override
    public final void onSuccess() {
        // A missing "email" entry makes str null, so equals throws NullPointerException before any
        // result is sent.
        String str = (String) map.get("email");
        Map savedAccountData = this.plugin.readSavedAccountData();
        // Saved data is cleared only when its email matches exactly, so data saved for other
        // accounts stays.
        if (savedAccountData != null && str.equals(savedAccountData.get("email"))) {
            ((ked) ((ked) SsoAuthPlugin.LOG.e().g(keh.a, "flutter")).i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$10", "onInvalidAccount", 685, "SSOAuthPlugin.java")).q("Wiping cached account data if it matches the non-existent one.");
            plugin.clearSavedAccountData();
        }
        result.success(Boolean.FALSE);
    }

    @Override
    public final void onFailure(Throwable th) {
        // The error code is the throwable's class name.
        result.error(th.getClass().getName(), th.getMessage(), th);
    }

    @Override
    public final void run() {
        result.success(Boolean.TRUE);
    }
}
