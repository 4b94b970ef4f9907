// Stand-in for Play services' help product-data entry of a field relationship descriptor: its
// identifier, its type (1 to 6) and the value slot of that type.
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelUtil;

/**
 * Reads tagged entries up to the end that the object header gives, choosing the field by the low
 * 16 bits of each tag (the char cast) and skipping unknown ids. Writes ids 1 to 8 in order, with g
 * put in a Bundle as a serializable under "g". h is written only when non-null, so a null h reads
 * back as false, the starting value.
 */
public final class FRDProductSpecificDataEntry implements Parcelable {
    public static final Parcelable.Creator<FRDProductSpecificDataEntry> CREATOR =
            new Parcelable.Creator<FRDProductSpecificDataEntry>() {
        @Override
        public FRDProductSpecificDataEntry createFromParcel(Parcel in) {
            int end = ParcelUtil.readHeader(in);
            FRDProductSpecificDataEntry entry = new FRDProductSpecificDataEntry(0, 0, new ArrayList(),
                    new ArrayList(), new ArrayList(), new ArrayList(), new byte[0][], false);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1: entry.a = ParcelUtil.readInt(in, header); break;
                    case 2: entry.b = ParcelUtil.readInt(in, header); break;
                    case 3: entry.c = ParcelUtil.readStringList(in, header); break;
                    case 4: entry.d = ParcelUtil.readStringList(in, header); break;
                    case 5: entry.e = ParcelUtil.readStringList(in, header); break;
                    case 6: entry.f = ParcelUtil.readStringList(in, header); break;
                    case 7: entry.g = (byte[][]) ParcelUtil.readBundle(in, header).getSerializable("g"); break;
                    case 8: entry.h = ParcelUtil.readBoolean(in, header); break;
                    default: ParcelUtil.skipField(in, header);
                }
            }
            ParcelUtil.checkEnd(in, end);
            return entry;
        }

        @Override
        public FRDProductSpecificDataEntry[] newArray(int size) {
            return new FRDProductSpecificDataEntry[size];
        }
    };

    public int a;
    public int b;
    public List c;
    public List d;
    public List e;
    public List f;
    public byte[][] g;
    public Boolean h;

    public FRDProductSpecificDataEntry(int a, int b, List c, List d, List e, List f, byte[][] g, Boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelUtil.beginObjectHeader(p);
        ParcelUtil.writeInt(p, 1, a);
        ParcelUtil.writeInt(p, 2, b);
        ParcelUtil.writeStringList(p, 3, c);
        ParcelUtil.writeStringList(p, 4, d);
        ParcelUtil.writeStringList(p, 5, e);
        ParcelUtil.writeStringList(p, 6, f);
        android.os.Bundle bytes = new android.os.Bundle();
        bytes.putSerializable("g", g);
        ParcelUtil.writeBundle(p, 7, bytes);
        if (h != null) {
            ParcelUtil.writeBoolean(p, 8, h);
        }
        ParcelUtil.finishObjectHeader(p, start);
    }
}
