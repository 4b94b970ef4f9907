/*
 * Describes a points balance made of a currency type, a label, an amount with its units and
 * precision, and an expiration long. writeToParcel writes the six fields as ids 2 through 7 in one
 * header-framed block.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class LoyaltyPointsBalance extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator( 14);
    /**
     * amount, currencyType and precision are final, while expiration, label and units can be
     * changed after construction.
     */
    final double amount;
    final int currencyType;
    long expiration;
    final int precision;
    String label;
    String units;

    /**
     * Sets currencyType and precision to -1 and amount to -1.0; label and units stay null and
     * expiration stays 0.
     */
    LoyaltyPointsBalance() {
        this.precision = -1;
        this.currencyType = -1;
        this.amount = -1.0d;
    }

    public LoyaltyPointsBalance(int currencyType, String label, double amount, String units, long expiration, int precision) {
        this.currencyType = currencyType;
        this.label = label;
        this.amount = amount;
        this.units = units;
        this.expiration = expiration;
        this.precision = precision;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 2, this.currencyType);
        ParcelUtil.writeString(parcel, 3, this.label);
        ParcelUtil.writeDouble(parcel, 4, this.amount);
        ParcelUtil.writeString(parcel, 5, this.units);
        // expiration is written as a long under id 6, ahead of precision at id 7, following the
        // constructor's argument order.
        ParcelUtil.writeLong(parcel, 6, this.expiration);
        ParcelUtil.writeInt(parcel, 7, this.precision);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
