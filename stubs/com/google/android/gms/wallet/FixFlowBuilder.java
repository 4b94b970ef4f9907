// Stand-in for the wallet client library: the intent builder of the FixFlow flow.
package com.google.android.gms.wallet;

import android.content.Context;

public final class FixFlowBuilder extends FlowRequest {
    public FixFlowBuilder(Context context) {
        super(context, "com.google.android.gms.wallet.firstparty.ACTION_FIX_FLOW");
    }
}
