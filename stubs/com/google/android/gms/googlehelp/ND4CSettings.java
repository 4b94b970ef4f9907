// Stand-in for Play services' help settings of the no-data-for-country mode: whether it is on and
// the country code.
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtil;

public final class ND4CSettings implements Parcelable {
    public static final Parcelable.Creator<ND4CSettings> CREATOR = new Parcelable.Creator<ND4CSettings>() {
        @Override
        public ND4CSettings createFromParcel(Parcel in) {
            int end = ParcelUtil.readHeader(in);
            ND4CSettings settings = new ND4CSettings(false, null);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if ((char) header == 1) {
                    settings.a = ParcelUtil.readBoolean(in, header);
                } else if ((char) header == 2) {
                    settings.b = ParcelUtil.readString(in, header);
                } else {
                    ParcelUtil.skipField(in, header);
                }
            }
            ParcelUtil.checkEnd(in, end);
            return settings;
        }

        @Override
        public ND4CSettings[] newArray(int size) {
            return new ND4CSettings[size];
        }
    };

    public Boolean a;
    public String b;

    public ND4CSettings(boolean a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelUtil.beginObjectHeader(p);
        ParcelUtil.writeBoolean(p, 1, a);
        ParcelUtil.writeString(p, 2, b);
        ParcelUtil.finishObjectHeader(p, start);
    }
}
