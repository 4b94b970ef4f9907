// Stand-in for Play services' help toggling data (none set by the app): a parcel with no fields the app reads.
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtil;

public final class TogglingData implements Parcelable {
    public static final Parcelable.Creator<TogglingData> CREATOR = new Parcelable.Creator<TogglingData>() {
        @Override
        public TogglingData createFromParcel(Parcel in) {
            int end = ParcelUtil.readHeader(in);
            in.setDataPosition(end);
            return new TogglingData();
        }

        @Override
        public TogglingData[] newArray(int size) {
            return new TogglingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        ParcelUtil.finishObjectHeader(p, ParcelUtil.beginObjectHeader(p));
    }
}
