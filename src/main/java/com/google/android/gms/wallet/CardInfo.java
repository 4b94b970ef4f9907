/*
 * Holds one payment card's number, holder name, expiry, type and billing address, and writes them
 * to a Parcel under field ids 1 to 5. The address is nested as its own parcelable. The
 * constructor's parameters come in the same order as those ids, so a new field needs a new id
 * after 5.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

public final class CardInfo
        extends AbstractSafeParcelable {
    UserAddress billingAddress;
    int cardType;
    String cardholderName;
    String expirationDate;
    String cardNumber;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(2);

    /**
     * Leaves every field null or 0, and only code inside this class can call it.
     */
    private CardInfo() {
    }

    public CardInfo(String cardNumber, String cardholderName, String expirationDate, int cardType, UserAddress billingAddress) {
        this.cardNumber = cardNumber;
        this.cardholderName = cardholderName;
        this.expirationDate = expirationDate;
        this.cardType = cardType;
        this.billingAddress = billingAddress;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, this.cardNumber);
        ParcelUtil.writeString(parcel, 2, this.cardholderName);
        ParcelUtil.writeString(parcel, 3, this.expirationDate);
        ParcelUtil.writeInt(parcel, 4, this.cardType);
        ParcelUtil.writeParcelable(parcel, 5, this.billingAddress, i);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
