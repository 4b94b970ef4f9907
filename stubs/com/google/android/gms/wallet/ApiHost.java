// Stand-in for the wallet client library: the connection that runs a client's calls on the
// payments service stand-in (BillingService).
package com.google.android.gms.wallet;

import android.content.Context;

public final class ApiHost {
    final Context context;
    final WalletClientOptions options;

    ApiHost(Context context, WalletClientOptions options) {
        this.context = context;
        this.options = options;
    }

    public void execute(ApiCall call) {
        try {
            call.result = call.run(new BillingService(context, options));
        } catch (Exception e) {
            call.failure = e;
        }
    }
}
