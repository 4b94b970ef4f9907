/*
 * Continues a business-registration request once the micro-app's permission state has been read:
 * the state, the request and the plugin's host, activity starter and result callback go to
 * MerchantDataConsent, and a failed read fails the request.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessregistration.GetBusinessRegistrationPlugin;

/** Goes on with a business registration request once the micro-app's permission state is read. */
public final class BusinessRegistrationAuthorizationCallback implements FutureListener {
    private final GetBusinessRegistrationPlugin plugin;

    public BusinessRegistrationAuthorizationCallback(GetBusinessRegistrationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        // The key is the pending request the read was made for; the deferred step calls
        // fetchBusinessRegistration with this same pending request.
        PendingBusinessRegistrationRequest pending = (PendingBusinessRegistrationRequest) key;
        MerchantDataConsent.onPermissionState(value, pending.request, pending.skipPrompt, PermissionType.MERCHANT_BUSINESS_REGISTRATION, plugin.host, plugin.activityStarter, pending, plugin.activityResultCallback, () -> plugin.fetchBusinessRegistration(pending));
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.host, ((PendingBusinessRegistrationRequest) key).request, failure);
    }
}
