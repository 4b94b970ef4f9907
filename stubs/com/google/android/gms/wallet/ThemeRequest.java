// Stand-in for the wallet client library: the request of a client token, with the session's theme.
package com.google.android.gms.wallet;

import com.google.android.gms.wallet.firstparty.WalletCustomTheme;

public final class ThemeRequest {
    public WalletCustomTheme theme;
    public int mode;
}
