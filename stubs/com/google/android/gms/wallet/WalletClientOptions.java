// Stand-in for the wallet client library: the options a wallet client talks to the service with.
package com.google.android.gms.wallet;

import android.accounts.Account;

public final class WalletClientOptions {
    public final int environment;
    public final Account account;

    public WalletClientOptions(WalletOptionsBuilder builder) {
        this.environment = builder.environment;
        this.account = builder.account;
    }
}
