/*
 * Holds a loyalty-points entry made of a label, a LoyaltyPointsBalance and a deprecated
 * TimeInterval. writeToParcel writes the label as a string and nests the balance and interval as
 * parcelables, passing the caller's flags on.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class LoyaltyPoints extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(15);
    LoyaltyPointsBalance balance;
    @Deprecated
    TimeInterval interval;
    String label;

    /**
     * Leaves label, balance and interval all null.
     */
    LoyaltyPoints() {
    }

    public LoyaltyPoints(String label, LoyaltyPointsBalance balance, TimeInterval interval) {
        this.label = label;
        this.balance = balance;
        this.interval = interval;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.label);
        ParcelUtil.writeParcelable(parcel, 3, this.balance, flags);
        // The interval goes under id 5 and no field here uses id 4; readers match values by id, so
        // these numbers must stay as they are.
        ParcelUtil.writeParcelable(parcel, 5, this.interval, flags);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
