/*
 * Holds a parcelable group of EntryRecord entries, two DetailRecord values, two strings, a float
 * and a flag, and writes each under wire ids 2 to 8. A WalletParcelCreator built with kind 1 is
 * its creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Wallet record grouping EntryRecord entries with two DetailRecord values; fields are kept under their wire ids.
 */
public final class EntryGroup
        extends AbstractSafeParcelable {
    final EntryRecord[] field2;
    final DetailRecord field3;
    final DetailRecord field4;
    final String field5;
    final float field6;
    final String field7;
    final boolean field8;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(1);

    public EntryGroup(EntryRecord[] field2, DetailRecord field3, DetailRecord field4, String field5, float field6, String field7, boolean field8) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position n from beginObjectHeader is handed back to finishObjectHeader only once
        // every field has been written.
        int n = ParcelUtil.beginObjectHeader(parcel);
        // Ids 2 to 8 follow the constructor's order; no field is written under id 1.
        ParcelUtil.writeTypedArray(parcel, 2, this.field2, i);
        ParcelUtil.writeParcelable(parcel, 3, this.field3, i);
        ParcelUtil.writeParcelable(parcel, 4, this.field4, i);
        ParcelUtil.writeString(parcel, 5, this.field5);
        ParcelUtil.writeFloat(parcel, 6, this.field6);
        ParcelUtil.writeString(parcel, 7, this.field7);
        ParcelUtil.writeBoolean(parcel, 8, this.field8);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
