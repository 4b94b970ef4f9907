/*
 * Continues a business-info request once the micro-app's permission state has been read, handing
 * that state to MerchantDataConsent, or fails the request if the read failed.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessinfo.GetBusinessInfoPlugin;

/** Goes on with a business-info request once the micro-app's permission state is read. */
public final class BusinessInfoRequestCallback implements FutureListener {
    private final GetBusinessInfoPlugin plugin;

    public BusinessInfoRequestCallback(GetBusinessInfoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        // The key is the pending request the permission read was made for; its inner request and
        // skipPrompt flag go along, and the deferred step fetches business info for this same
        // pending request.
        BusinessInfoRequest pending = (BusinessInfoRequest) key;
        MerchantDataConsent.onPermissionState(value, pending.request, pending.skipPrompt, PermissionType.MERCHANT_BUSINESS_INFO, plugin.resultCallback, plugin.startActivityMixin, pending, plugin.startActivityObserver, () -> plugin.fetchBusinessInfo(pending));
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.resultCallback, ((BusinessInfoRequest) key).request, failure);
    }
}
