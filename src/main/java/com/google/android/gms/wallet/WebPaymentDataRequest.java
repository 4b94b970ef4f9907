/*
 * Collects a Cart, a merchant name, a session id, signature bytes, a debug flag and a Bundle of
 * extras, and writes them into a Parcel. The Cart's own parcel form is nested inside this one.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelUtil;
import unnamed.WalletParcelCreator;

/**
 * A class to transport the data to prepare a web payment.
 */
public final class WebPaymentDataRequest extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<WebPaymentDataRequest> CREATOR = new WalletParcelCreator(16);
    public Cart cart;
    public boolean debugMode;
    Bundle extras;
    public String merchantName;
    public String sessionId;
    public byte[] signature;

    /**
     * Leaves every reference field null and debugMode false.
     */
    public WebPaymentDataRequest() {
        super(0);
    }

    public WebPaymentDataRequest(Cart cart, String merchantName, String sessionId, byte[] signature, boolean debugMode, Bundle extras) {
        this.cart = cart;
        this.merchantName = merchantName;
        this.sessionId = sessionId;
        this.signature = signature;
        this.debugMode = debugMode;
        this.extras = extras;
    }

    /**
     * Tags run 2 to 7 in write order, which differs from the constructor's argument order. Extras
     * is the last argument but goes under tag 5, ahead of signature at 6 and debugMode at 7.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeParcelable(parcel, 2, this.cart, i);
        ParcelUtil.writeString(parcel, 3, this.merchantName);
        ParcelUtil.writeString(parcel, 4, this.sessionId);
        ParcelUtil.writeBundle(parcel, 5, this.extras);
        ParcelUtil.writeByteArray(parcel, 6, this.signature);
        ParcelUtil.writeBoolean(parcel, 7, this.debugMode);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
