// Stand-in for the wallet client library: the display options of a payments flow screen.
package com.google.android.gms.wallet;

import com.google.android.gms.wallet.firstparty.WalletCustomTheme;

public final class FlowOptions {
    public WalletCustomTheme theme;
    public int mode;
    public double initialHeightFraction;
    public double autoDismissThresholdFraction;
    public int loadingStyle = -1;
}
