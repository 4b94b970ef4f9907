// Stand-in for the wallet client library: the intent builder of the PurchaseManager flow.
package com.google.android.gms.wallet;

import android.content.Context;

public final class PurchaseManagerBuilder extends FlowRequest {
    public PurchaseManagerBuilder(Context context) {
        super(context, "com.google.android.gms.wallet.firstparty.ACTION_PURCHASE_MANAGER");
    }
}
