/*
 * Stores a start and an end as longs and writes them as fields 2 and 3 of a header-framed Parcel
 * block.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class TimeInterval extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(17);
    long end;
    long start;

    /**
     * Leaves both start and end at 0.
     */
    TimeInterval() {
    }

    /**
     * Nothing ties end to start, so an end earlier than the start is stored as given.
     */
    public TimeInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeLong(parcel, 2, this.start);
        ParcelUtil.writeLong(parcel, 3, this.end);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
