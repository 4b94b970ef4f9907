// Stand-in for the wallet client library: base of the intent builders that start a payments flow
// screen. The intent names the stand-in flow screen (FlowActivity) and carries the flow's extras.
package com.google.android.gms.wallet;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

public abstract class FlowRequest {
    public final Intent intent;
    public final Options options = new Options();

    /** Holds the options the builder writes into the intent on build. */
    public static final class Options {
        public final Object target = new FlowOptions();
    }

    protected FlowRequest(Context context, String action) {
        this.intent = new Intent(action).setClass(context, FlowActivity.class);
    }

    public final void setEnvironment(int environment) {
        intent.putExtra("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", environment);
    }

    public final void setAccount(Account account) {
        intent.putExtra("com.google.android.gms.wallet.EXTRA_BUYER_ACCOUNT", account);
    }

    public final Intent build() {
        FlowOptions flowOptions = (FlowOptions) options.target;
        if (flowOptions.theme != null) {
            intent.putExtra("com.google.android.gms.wallet.EXTRA_THEME", flowOptions.theme);
        }
        intent.putExtra("com.google.android.gms.wallet.EXTRA_THEME_MODE", flowOptions.mode);
        intent.putExtra("com.google.android.gms.wallet.EXTRA_INITIAL_HEIGHT_FRACTION", flowOptions.initialHeightFraction);
        intent.putExtra("com.google.android.gms.wallet.EXTRA_AUTO_DISMISS_THRESHOLD_FRACTION", flowOptions.autoDismissThresholdFraction);
        intent.putExtra("com.google.android.gms.wallet.EXTRA_LOADING_STYLE", flowOptions.loadingStyle);
        return intent;
    }
}
