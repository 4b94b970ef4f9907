/*
 * Delivers the outcome of a business-registration fetch through the plugin's host: the response
 * data on success, the failure otherwise.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessregistration.GetBusinessRegistrationPlugin;

/** Answers a business registration request with the merchant's business registration, or the call's failure. */
public final class BusinessRegistrationCallback implements FutureListener {
    private final GetBusinessRegistrationPlugin plugin;

    public BusinessRegistrationCallback(GetBusinessRegistrationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        // The key's inner request picks the call to answer; value must be a MerchantDataResponse,
        // or the cast throws a ClassCastException.
        MerchantServerAnswers.answer(plugin.host, ((PendingBusinessRegistrationRequest) key).request, ((MerchantDataResponse) value).responseData);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.host, ((PendingBusinessRegistrationRequest) key).request, failure);
    }
}
