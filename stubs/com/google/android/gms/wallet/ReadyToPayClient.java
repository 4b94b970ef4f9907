// Stand-in for the wallet client library: the client of the is-ready-to-pay check.
package com.google.android.gms.wallet;

import android.content.Context;

import unnamed.PendingTask;

public final class ReadyToPayClient {
    private final ApiHost apiHost;

    public ReadyToPayClient(Context context, WalletClientOptions options) {
        this.apiHost = new ApiHost(context, options);
    }

    public PendingTask isReadyToPay(ReadyToPayQuery request) {
        ApiCall call = new ApiCall() {
            @Override
            Object run(BillingService service) throws Exception {
                return service.isReadyToPay(request.json);
            }
        };
        // The call runs at once, so the returned task is already complete, unlike the asynchronous
        // Play services client.
        apiHost.execute(call);
        return call.failure != null ? PendingTask.forFailure(call.failure) : PendingTask.forResult(call.result);
    }
}
