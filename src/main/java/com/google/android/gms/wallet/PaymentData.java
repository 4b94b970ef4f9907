/*
 * Bundles the result of a payment: a description, the CardInfo, a shipping address, a
 * PaymentMethodToken, an email, a merchant id and two Bundles. It writes them under field ids 1 to
 * 8. CardInfo and PaymentMethodToken are nested through writeParcelable, so their own
 * writeToParcel methods run inside this object's header, each inside its own inner header.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

public final class PaymentData
        extends AbstractSafeParcelable {
    CardInfo cardInfo;
    Bundle additionalData;
    String email;
    Bundle extraData;
    String merchantId;
    String paymentDescription;
    PaymentMethodToken paymentMethodToken;
    UserAddress shippingAddress;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(11);

    /**
     * Leaves every field null; only code inside this class can call it.
     */
    private PaymentData() {
    }

    /**
     * Parameters follow the id order, from paymentDescription under id 1 to additionalData under
     * id 8. extraData and additionalData are separate Bundles, written under ids 6 and 8.
     */
    public PaymentData(String paymentDescription, CardInfo cardInfo, UserAddress shippingAddress, PaymentMethodToken paymentMethodToken, String email, Bundle extraData, String merchantId, Bundle additionalData) {
        this.paymentDescription = paymentDescription;
        this.cardInfo = cardInfo;
        this.shippingAddress = shippingAddress;
        this.paymentMethodToken = paymentMethodToken;
        this.email = email;
        this.extraData = extraData;
        this.merchantId = merchantId;
        this.additionalData = additionalData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, this.paymentDescription);
        ParcelUtil.writeParcelable(parcel, 2, this.cardInfo, i);
        ParcelUtil.writeParcelable(parcel, 3, this.shippingAddress, i);
        ParcelUtil.writeParcelable(parcel, 4, this.paymentMethodToken, i);
        ParcelUtil.writeString(parcel, 5, this.email);
        ParcelUtil.writeBundle(parcel, 6, this.extraData);
        ParcelUtil.writeString(parcel, 7, this.merchantId);
        ParcelUtil.writeBundle(parcel, 8, this.additionalData);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
