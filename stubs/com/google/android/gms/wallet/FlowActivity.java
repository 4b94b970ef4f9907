// Stand-in for the payments service's flow screens (buyflow, fix flow, instrument and purchase
// manager, payment methods, settings, ...). This stand-in is a billing service that takes no
// payment: every flow ends at once as cancelled by the user.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.os.Bundle;

public class FlowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
