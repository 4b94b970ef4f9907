// Stand-in for the wallet client library: the descriptor of the wallet API.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiDescriptor;

public final class WalletApi {
    public static final ApiDescriptor API = new ApiDescriptor("Wallet.API");

    private WalletApi() {
    }
}
