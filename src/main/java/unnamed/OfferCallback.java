package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.getloanoffer.GetLoanOfferPlugin;

/** Asks the merchant server for the loan offer once its request is made; the offer goes to the plugin's cancelCallback. */
public final class OfferCallback implements FutureListener {
    private final GetLoanOfferPlugin plugin;

    public OfferCallback(GetLoanOfferPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        ListenableFuture offer = plugin.serviceProvider.call(plugin.sessionProvider.get(), "GetLoanOffer", (GetLoanOfferRequest) value, GetLoanOfferResponse.DEFAULT_INSTANCE);
        plugin.futureManager.listen(offer, key, plugin.cancelCallback);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.callback, (PluginRequest) key, failure);
    }
}
