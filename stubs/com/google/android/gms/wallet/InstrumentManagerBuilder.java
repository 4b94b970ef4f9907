// Stand-in for the wallet client library: the intent builder of the InstrumentManager flow.
package com.google.android.gms.wallet;

import android.content.Context;

public final class InstrumentManagerBuilder extends FlowRequest {
    public InstrumentManagerBuilder(Context context) {
        super(context, "com.google.android.gms.wallet.firstparty.ACTION_INSTRUMENT_MANAGER");
    }
}
