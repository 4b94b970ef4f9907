/*
 * Delivers the outcome of a business-info fetch to the plugin's result callback: the response's
 * data on success, the failure otherwise.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessinfo.GetBusinessInfoPlugin;

/** Answers a business-info request with the merchant's business info, or the call's failure. */
public final class BusinessInfoResultCallback implements FutureListener {
    private final GetBusinessInfoPlugin plugin;

    public BusinessInfoResultCallback(GetBusinessInfoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        // The key's inner request picks which call is answered; value must be a
        // MerchantDataResponse, or the cast throws.
        MerchantServerAnswers.answer(plugin.resultCallback, ((BusinessInfoRequest) key).request, ((MerchantDataResponse) value).responseData);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.resultCallback, ((BusinessInfoRequest) key).request, failure);
    }
}
