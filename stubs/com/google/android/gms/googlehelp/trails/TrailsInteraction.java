// Stand-in for Play services' help trails interaction (none set by the app): a parcel with no fields the app reads.
package com.google.android.gms.googlehelp.trails;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtil;

public final class TrailsInteraction implements Parcelable {
    public static final Parcelable.Creator<TrailsInteraction> CREATOR = new Parcelable.Creator<TrailsInteraction>() {
        @Override
        public TrailsInteraction createFromParcel(Parcel in) {
            int end = ParcelUtil.readHeader(in);
            in.setDataPosition(end);
            return new TrailsInteraction();
        }

        @Override
        public TrailsInteraction[] newArray(int size) {
            return new TrailsInteraction[size];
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
