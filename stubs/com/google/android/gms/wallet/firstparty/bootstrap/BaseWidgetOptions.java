// Stand-in for the Play services payments widget options base class: a parcelable that each
// widget's options class writes itself.
package com.google.android.gms.wallet.firstparty.bootstrap;

import android.os.Parcelable;

public abstract class BaseWidgetOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
