// Stand-in for the wallet client library: builder of a wallet client's options.
package com.google.android.gms.wallet;

import android.accounts.Account;

public final class WalletOptionsBuilder {
    public Account account;
    int environment = 3;

    public WalletOptionsBuilder(Object unused) {
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }
}
