/*
 * Holds eleven address values and writes them to a parcel as one safe-parcel object: after the
 * object header come strings at ids 2 to 10, a boolean at 11 and a string at 12, and the header is
 * then closed with the value the opening call returned. No field is written under id 1. Reading
 * goes through the CREATOR made with id 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Wallet address record held by FullWallet and MaskedWallet; fields are kept under their wire ids.
 */
public final class WalletAddress
        extends AbstractSafeParcelable {
    final String field2;
    final String field3;
    final String field4;
    final String field5;
    final String field6;
    final String field7;
    final String field8;
    final String field9;
    final String field10;
    final boolean field11;
    final String field12;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(0);

    /**
     * Arguments are taken in wire-id order, the same order writeToParcel writes them, so field2 is
     * the first parameter and field12 the last.
     */
    public WalletAddress(String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, boolean field11, String field12) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field is written between this call and finishObjectHeader, which takes n back to
        // close the object.
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.field2);
        ParcelUtil.writeString(parcel, 3, this.field3);
        ParcelUtil.writeString(parcel, 4, this.field4);
        ParcelUtil.writeString(parcel, 5, this.field5);
        ParcelUtil.writeString(parcel, 6, this.field6);
        ParcelUtil.writeString(parcel, 7, this.field7);
        ParcelUtil.writeString(parcel, 8, this.field8);
        ParcelUtil.writeString(parcel, 9, this.field9);
        ParcelUtil.writeString(parcel, 10, this.field10);
        // The only non-string field, written with writeBoolean under id 11.
        ParcelUtil.writeBoolean(parcel, 11, this.field11);
        ParcelUtil.writeString(parcel, 12, this.field12);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
