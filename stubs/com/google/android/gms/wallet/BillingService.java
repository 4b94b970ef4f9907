// Stand-in for the payments (billing) service. It takes no payment: no payment method is ever
// ready, payment data needs the user's choice in a flow screen (FlowActivity), which the user
// leaves cancelled, and a client token only opens a session.
package com.google.android.gms.wallet;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResolvableException;

final class BillingService {
    private final Context context;
    private final WalletClientOptions options;

    BillingService(Context context, WalletClientOptions options) {
        this.context = context;
        this.options = options;
    }

    /** A well-formed request is answered not ready; a malformed one fails. */
    Boolean isReadyToPay(String requestJson) throws JSONException {
        new JSONObject(requestJson);
        return Boolean.FALSE;
    }

    /** Opens a session for the environment and theme mode and answers its token. */
    GetClientTokenResponse getClientToken(ThemeRequest request) {
        String session = options.environment + ":" + request.mode + ":" + UUID.randomUUID();
        return new GetClientTokenResponse(session.getBytes(StandardCharsets.UTF_8));
    }

    /** Payment data needs the user's choice, so the answer is a resolution: the flow screen. */
    WebPaymentData loadWebPaymentData(WebPaymentDataRequest request) throws ResolvableException {
        Intent intent = new Intent("com.google.android.gms.wallet.ACTION_LOAD_WEB_PAYMENT_DATA")
                .setClass(context, FlowActivity.class)
                .putExtra("com.google.android.gms.wallet.EXTRA_MERCHANT_NAME", request.merchantName);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        throw new ResolvableException(new Status(6, "Resolution required", resolution));
    }
}
