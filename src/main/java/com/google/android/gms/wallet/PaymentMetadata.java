package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.IndexedCreator;
import unnamed.SafeParcelUtils;

/**
 * Wraps the response as a JSON string.
 */
public final class PaymentMetadata
        extends AbstractSafeParcelable {
    final String responseJson;

    public static final Parcelable.Creator CREATOR = new IndexedCreator(18);

    public PaymentMetadata(String responseJson) {
        // responseJson must not be null; checkNotNull is passed the message for that case.
        SafeParcelUtils.checkNotNull(responseJson, "responseJson cannot be null!");
        this.responseJson = responseJson;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = SafeParcelUtils.beginObjectHeader(parcel);
        // Written under id 1 with no other fields.
        SafeParcelUtils.writeString(parcel, 1, this.responseJson);
        SafeParcelUtils.finishObjectHeader(parcel, n);
    }

}
