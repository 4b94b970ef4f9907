/*
 * Writes one item of a Cart to a Parcel in the safe-parcel layout: six values under ids 2 to 7,
 * with the int at id 6 and strings at the rest. Reading goes through the CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One line item of a Cart; fields are kept under their wire ids.
 */
public final class CartItem
        extends AbstractSafeParcelable {
    final String field2;
    final String field3;
    final String field4;
    final String field5;
    final int field6;
    final String field7;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(7);

    public CartItem(String field2, String field3, String field4, String field5, int field6, String field7) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The n returned by beginObjectHeader is handed to finishObjectHeader after the last
        // field, so every field write must stay between those two calls.
        int n = ParcelUtil.beginObjectHeader(parcel);
        // These ids must match the ones the reader expects; the flags argument i is not used.
        ParcelUtil.writeString(parcel, 2, this.field2);
        ParcelUtil.writeString(parcel, 3, this.field3);
        ParcelUtil.writeString(parcel, 4, this.field4);
        ParcelUtil.writeString(parcel, 5, this.field5);
        ParcelUtil.writeInt(parcel, 6, this.field6);
        ParcelUtil.writeString(parcel, 7, this.field7);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
