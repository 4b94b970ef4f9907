/*
 * A deprecated holder of a card number, a PIN and an expiry month and year, written to a Parcel
 * under field ids 2 to 5.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

@Deprecated
public final class ProxyCard
        extends AbstractSafeParcelable {
    final String pin;
    final String cardNumber;
    final int expirationMonth;
    final int expirationYear;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(14);

    /**
     * The parameter order, not the field declaration order, matches the ids: cardNumber 2, pin 3,
     * expirationMonth 4, expirationYear 5. The month and year are stored and written without any
     * range check.
     */
    public ProxyCard(String cardNumber, String pin, int expirationMonth, int expirationYear) {
        this.cardNumber = cardNumber;
        this.pin = pin;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.cardNumber);
        ParcelUtil.writeString(parcel, 3, this.pin);
        ParcelUtil.writeInt(parcel, 4, this.expirationMonth);
        ParcelUtil.writeInt(parcel, 5, this.expirationYear);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
