/*
 * Continues a credit profile request after the micro-app's permission state has been read. The
 * listener key is the PendingCreditProfileRequest. A failed read answers that pending request's
 * inner request with the throwable.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getcreditprofile.GetCreditProfilePlugin;

/** Goes on with a credit profile request once the micro-app's permission state is read. */
public final class CreditProfileAuthorizationCallback implements FutureListener {
    private final GetCreditProfilePlugin plugin;

    public CreditProfileAuthorizationCallback(GetCreditProfilePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        PendingCreditProfileRequest pending = (PendingCreditProfileRequest) key;
        // The fetch is wrapped in a lambda, so it runs only if MerchantDataConsent calls it, given
        // this permission state and the pending request's skipPrompt flag.
        MerchantDataConsent.onPermissionState(value, pending.request, pending.skipPrompt, PermissionType.MERCHANT_CREDIT_PROFILE, plugin.host, plugin.activityStarter, pending, plugin.activityResultCallback, () -> plugin.fetchCreditProfile(pending));
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.host, ((PendingCreditProfileRequest) key).request, failure);
    }
}
