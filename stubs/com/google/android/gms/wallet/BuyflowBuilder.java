// Stand-in for the wallet client library: the intent builder of the buyflow and of the other
// param-driven payments flows (flow type picks the screen).
package com.google.android.gms.wallet;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BuyflowBuilder extends FlowRequest {
    private final Context context;

    public BuyflowBuilder(Context context) {
        super(context, "com.google.android.gms.wallet.firstparty.ACTION_BUYFLOW");
        this.context = context;
    }

    public void setParams(byte[] params) {
        intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS", params);
    }

    public void setFlowType(int flowType) {
        intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_FLOW_TYPE", flowType);
    }

    /** The installed payments service version, 0 when it is not installed. */
    public int getVersion() {
        try {
            return (int) context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
