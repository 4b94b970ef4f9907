/*
 * Final step of a credit profile request. The listener key is the PendingCreditProfileRequest, and
 * its inner request is answered through the plugin's host: with the MerchantDataResponse's JSON
 * responseData on success, or with the throwable on failure.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getcreditprofile.GetCreditProfilePlugin;

/** Answers a credit profile request with the merchant's credit profile, or the call's failure. */
public final class CreditProfileCallback implements FutureListener {
    private final GetCreditProfilePlugin plugin;

    public CreditProfileCallback(GetCreditProfilePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        MerchantServerAnswers.answer(plugin.host, ((PendingCreditProfileRequest) key).request, ((MerchantDataResponse) value).responseData);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.host, ((PendingCreditProfileRequest) key).request, failure);
    }
}
