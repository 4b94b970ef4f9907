// Stand-in for the wallet client library: a client of the payments service.
package com.google.android.gms.wallet;

import android.content.Context;

public final class WalletClient {
    public final ApiHost apiHost;

    public WalletClient(Context context, WalletClientOptions options) {
        this.apiHost = new ApiHost(context, options);
    }
}
