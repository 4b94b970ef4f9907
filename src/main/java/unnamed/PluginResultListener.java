package unnamed;

import com.google.android.gms.wallet.WebPaymentData;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers the plugin's loadWebPaymentData call (kind 1) with the payment method token of the
 * loaded payment data.
 */
public final class PluginResultListener implements OnSuccessListener {
    private final PaymentsPlugin plugin;
    private final MethodChannel.Result result;
    private final int kind;

    public PluginResultListener(PaymentsPlugin plugin, MethodChannel.Result result, int kind) {
        this.plugin = plugin;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        result.success(((WebPaymentData) value).paymentMethodToken);
    }
}
