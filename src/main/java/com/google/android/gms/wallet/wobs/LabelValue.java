/*
 * Pairs a final label string with a final value string and writes them as fields 2 and 3 of a
 * header-framed Parcel block.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class LabelValue extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(12);
    final String label;
    final String value;

    /**
     * Both arguments are stored as given, null included, with no check.
     */
    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, label);
        ParcelUtil.writeString(parcel, 3, value);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
