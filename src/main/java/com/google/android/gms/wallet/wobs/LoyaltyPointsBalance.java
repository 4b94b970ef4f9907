package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.WalletParcelableCreator;

/**
 * The no-argument constructor marks currencyType, precision and amount with -1. Label and units
 * are left null, and expiration is 0.
 */
public final class LoyaltyPointsBalance extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator( 14);
    final double amount;
    final int currencyType;
    long expiration;
    final int precision;
    String label;
    String units;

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
        int headerStart = ParcelWriter.beginHeader(parcel);
        // The ids run 2 to 7 in constructor parameter order, which differs from field declaration
        // order. Keep each value on its id.
        ParcelWriter.writeInt(parcel, 2, this.currencyType);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeDouble(parcel, 4, this.amount);
        ParcelWriter.writeString(parcel, 5, this.units);
        ParcelWriter.writeLong(parcel, 6, this.expiration);
        ParcelWriter.writeInt(parcel, 7, this.precision);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
