package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.IndexedCreator;
import unnamed.SafeParcelUtils;

/**
 * Deprecated card holding a number, PIN and expiry.
 */
@Deprecated
public final class ProxyCard
        extends AbstractSafeParcelable {
    final String pin;
    final String cardNumber;
    final int expirationMonth;
    final int expirationYear;

    public static final Parcelable.Creator CREATOR = new IndexedCreator(20);

    /**
     * cardNumber comes first here and is written as id 2. Month and year are stored as given, with
     * no range check.
     */
    public ProxyCard(String cardNumber, String pin, int expirationMonth, int expirationYear) {
        this.cardNumber = cardNumber;
        this.pin = pin;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 2 to 5 are the wire format and must match the reader.
        int n = SafeParcelUtils.beginObjectHeader(parcel);
        SafeParcelUtils.writeString(parcel, 2, this.cardNumber);
        SafeParcelUtils.writeString(parcel, 3, this.pin);
        SafeParcelUtils.writeInt(parcel, 4, this.expirationMonth);
        SafeParcelUtils.writeInt(parcel, 5, this.expirationYear);
        SafeParcelUtils.finishObjectHeader(parcel, n);
    }
}
