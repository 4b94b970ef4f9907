/*
 * Holds one JSON response string and writes it under field id 1.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

public final class PaymentMetadata
        extends AbstractSafeParcelable {
    final String responseJson;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(12);

    public PaymentMetadata(String responseJson) {
        // The null check runs before the assignment, so the field is set only after responseJson
        // has been through that check.
        ParcelUtil.checkNotNull(responseJson, "responseJson cannot be null!");
        this.responseJson = responseJson;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, this.responseJson);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
