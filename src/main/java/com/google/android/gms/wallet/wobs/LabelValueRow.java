/*
 * Groups a list of rows with a deprecated label and value; writeToParcel writes the two strings as
 * fields 2 and 3 and the list as field 4.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class LabelValueRow extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(13);
    /**
     * rows is a raw ArrayList, so the compiler checks no element type, and the constructor keeps
     * the caller's list reference rather than a copy.
     */
    final ArrayList rows;
    @Deprecated
    final String label;
    @Deprecated
    final String value;

    public LabelValueRow(String label, String value, ArrayList rows) {
        this.label = label;
        this.value = value;
        this.rows = rows;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        // The deprecated label and value are still written, so a reader looking for ids 2 and 3
        // still finds them.
        ParcelUtil.writeString(parcel, 2, this.label);
        ParcelUtil.writeString(parcel, 3, this.value);
        ParcelUtil.writeList(parcel, 4, this.rows);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
