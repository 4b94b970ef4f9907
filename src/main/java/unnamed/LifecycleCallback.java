/*
 * Completes an update-application request. On success it sends the response's responseData through
 * the plugin's callback for the request key; on failure it passes the throwable through that same
 * callback.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.updateapplication.UpdateApplicationPlugin;

/** Answers an update-application request with the updated application, or the call's failure. */
public final class LifecycleCallback implements FutureListener {
    private final UpdateApplicationPlugin plugin;

    public LifecycleCallback(UpdateApplicationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        // key must be a PluginRequest and value an UpdateLoanApplicationResponse; any other type
        // throws ClassCastException.
        MerchantServerAnswers.answer(plugin.callback, (PluginRequest) key, ((UpdateLoanApplicationResponse) value).responseData);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.callback, (PluginRequest) key, failure);
    }
}
