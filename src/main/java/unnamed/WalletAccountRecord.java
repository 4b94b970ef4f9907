/*
 * Holds nine account values and writes them to a parcel as one safe-parcel object: writeToParcel
 * opens an object header, writes each field under the wire id matching its field number (strings
 * at 1 and 4 to 9, an int at 2, a boolean at 3), then closes the header with the value the opening
 * call returned. Reading back goes through the CREATOR built with id 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Wallet account record read by WalletParcelCreator id 17 (the push AccountRecord is another class); fields are kept under their wire ids.
 */
public final class WalletAccountRecord
        extends AbstractSafeParcelable {
    final String field1;
    final int field2;
    final boolean field3;
    final String field4;
    final String field5;
    final String field6;
    final String field7;
    final String field8;
    final String field9;

    /**
     * Parcel reading is delegated to WalletParcelCreator, the type chosen by the id 17 passed
     * here.
     */
    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(17);

    public WalletAccountRecord(String field1, int field2, boolean field3, String field4, String field5, String field6, String field7, String field8, String field9) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // n has to reach finishObjectHeader unchanged, and every field write sits between these
        // two calls.
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, this.field1);
        ParcelUtil.writeInt(parcel, 2, this.field2);
        // The only boolean in the record; the other non-string value is the int at id 2.
        ParcelUtil.writeBoolean(parcel, 3, this.field3);
        ParcelUtil.writeString(parcel, 4, this.field4);
        ParcelUtil.writeString(parcel, 5, this.field5);
        ParcelUtil.writeString(parcel, 6, this.field6);
        ParcelUtil.writeString(parcel, 7, this.field7);
        ParcelUtil.writeString(parcel, 8, this.field8);
        ParcelUtil.writeString(parcel, 9, this.field9);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
