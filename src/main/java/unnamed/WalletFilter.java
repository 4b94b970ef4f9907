/*
 * Holds a filter of two string lists, three strings and a boolean and writes them as one
 * safe-parcel object: lists at ids 2 and 6, strings at 4, 5 and 8, the boolean at 7. Ids 1 and 3
 * are never written. Reading goes through the CREATOR made with id 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * Wallet filter with two string lists (ids 2 and 6); id 3 is not used. Fields are kept under their wire ids.
 */
public final class WalletFilter
        extends AbstractSafeParcelable {
    /**
     * Raw lists, written with writeStringList at id 2 and, for field6, at id 6.
     */
    final ArrayList field2;
    final String field4;
    final String field5;
    final ArrayList field6;
    final boolean field7;
    final String field8;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(6);

    public WalletFilter(ArrayList field2, String field4, String field5, ArrayList field6, boolean field7, String field8) {
        this.field2 = field2;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every write sits between this call and finishObjectHeader, which takes n back to close
        // the object.
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeStringList(parcel, 2, this.field2);
        ParcelUtil.writeString(parcel, 4, this.field4);
        ParcelUtil.writeString(parcel, 5, this.field5);
        ParcelUtil.writeStringList(parcel, 6, this.field6);
        ParcelUtil.writeBoolean(parcel, 7, this.field7);
        ParcelUtil.writeString(parcel, 8, this.field8);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
