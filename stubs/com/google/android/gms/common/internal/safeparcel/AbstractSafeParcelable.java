// Stand-in for the Play services client library: base of the safe-parcel parcelables, which
// write their fields as (id, size) tagged entries inside one object header.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    public AbstractSafeParcelable() {
    }

    public AbstractSafeParcelable(int unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
