/*
 * Completes one create-application request of the loan micro-app once its server call ends. The
 * listener key carries the originating PluginRequest. Success sends the response's JSON
 * responseData to the plugin's host, and failure sends the throwable instead.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.createapplication.CreateApplicationPlugin;

/** Answers a create-application request with the created application, or the call's failure. */
public final class CreateApplicationCallback implements FutureListener {
    private final CreateApplicationPlugin plugin;

    public CreateApplicationCallback(CreateApplicationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        MerchantServerAnswers.answer(plugin.host, (PluginRequest) key, ((CreateLoanApplicationResponse) value).responseData);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MerchantServerAnswers.fail(plugin.host, (PluginRequest) key, failure);
    }
}
