/*
 * Delivers the outcome of a loan-offer fetch to the plugin's callback: the response data on
 * success, the failure otherwise.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.getloanoffer.GetLoanOfferPlugin;

/** Answers a loan-offer request with the server's offer, or the call's failure. */
public final class CancelCallback implements FutureListener {
    private final GetLoanOfferPlugin plugin;

    public CancelCallback(GetLoanOfferPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        // Here the key is the PluginRequest itself rather than a wrapper holding it; value must be
        // a GetLoanOfferResponse.
        MerchantServerAnswers.answer(plugin.callback, (PluginRequest) key, ((GetLoanOfferResponse) value).responseData);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.callback, (PluginRequest) key, failure);
    }
}
