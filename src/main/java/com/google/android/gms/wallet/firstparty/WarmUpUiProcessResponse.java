/*
 * Wraps a PendingIntent and writes it into a Parcel as field 1 of a header-framed block.
 */
package com.google.android.gms.wallet.firstparty;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class WarmUpUiProcessResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(7);
    final PendingIntent pendingIntent;

    public WarmUpUiProcessResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        // The caller's flags are passed on, so the nested PendingIntent is written with the same
        // Parcelable write flags as its container.
        ParcelUtil.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
