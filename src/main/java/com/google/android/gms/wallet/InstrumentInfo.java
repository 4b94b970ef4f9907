/*
 * Describes a payment instrument by a display name, a details text and an int type, and writes
 * them under field ids 2, 3 and 4. The type is narrowed as it is written.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

public final class InstrumentInfo
        extends AbstractSafeParcelable {

    public final String displayName;
    public final String instrumentDetails;
    private final int instrumentType;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(5);

    public InstrumentInfo(String displayName, String instrumentDetails, int instrumentType) {
        this.displayName = displayName;
        this.instrumentDetails = instrumentDetails;
        this.instrumentType = instrumentType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.displayName);
        ParcelUtil.writeString(parcel, 3, this.instrumentDetails);
        // Only the copy that is written out is narrowed, and the field keeps what the constructor
        // got. For example, a stored type of 7 goes out as 0, a 2 passes the ternary unchanged,
        // and a 1 skips it entirely.
        int type = this.instrumentType;
        // Types other than 1, 2 and 3 are written as 0.
        if (type != 1) {
            type = type == 2 ? 2 :  type == 3 ? 3 : 0;
        }
        ParcelUtil.writeInt(parcel, 4, type);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
