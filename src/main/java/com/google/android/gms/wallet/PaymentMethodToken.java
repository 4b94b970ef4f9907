/*
 * Pairs an int token type with a token string and writes them under field ids 2 and 3. PaymentData
 * nests this object under its own id 4.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

public final class PaymentMethodToken
        extends AbstractSafeParcelable {
    int tokenType;
    String token;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(13);

    /**
     * Leaves tokenType at 0 and token null; only code inside this class can call it.
     */
    private PaymentMethodToken() {
    }

    public PaymentMethodToken(int tokenType, String token) {
        this.tokenType = tokenType;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 2, this.tokenType);
        ParcelUtil.writeString(parcel, 3, this.token);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
