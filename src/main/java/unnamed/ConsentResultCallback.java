package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestmerchantconsent.RequestMerchantConsentPlugin;

import org.json.JSONObject;

/**
 * Goes on with a requestMerchantConsent call once the stored consent is read: a consent that counts
 * is answered at once, else the consent screen is started and its result answers the call.
 */
public final class ConsentResultCallback implements FutureListener {
    private final RequestMerchantConsentPlugin plugin;

    public ConsentResultCallback(RequestMerchantConsentPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object consented) {
        MerchantConsentRequest consentRequest = (MerchantConsentRequest) key;
        if ((Boolean) consented) {
            plugin.callback.sendSuccess(consentRequest.request, new JSONObject());
            return;
        }
        plugin.activityMixin.launchForResult(plugin.intentFactory.createIntent(consentRequest),
                ResultPayload.of(consentRequest.request), plugin.activityResultCallback);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        plugin.callback.sendError(((MerchantConsentRequest) key).request, String.valueOf(failure.getMessage()), 2);
    }
}
