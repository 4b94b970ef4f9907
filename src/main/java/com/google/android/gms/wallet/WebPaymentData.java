/*
 * Pairs a payment method token string with a Bundle of extras and writes both into a Parcel, the
 * token under tag 2 and the bundle under tag 3.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelUtil;
import unnamed.WalletParcelCreator;

public final class WebPaymentData extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<WebPaymentData> CREATOR = new WalletParcelCreator(15);
    Bundle extras;
    public String paymentMethodToken;

    /**
     * Leaves both the token and the extras null.
     */
    public WebPaymentData() {
    }

    public WebPaymentData(int i) {
        super(0);
    }

    /**
     * Keeps the given Bundle object rather than a copy, so later changes the caller makes to it
     * are written too.
     */
    public WebPaymentData(String paymentMethodToken, Bundle extras) {
        this.paymentMethodToken = paymentMethodToken;
        this.extras = extras;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 2, this.paymentMethodToken);
        ParcelUtil.writeBundle(parcel, 3, this.extras);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
