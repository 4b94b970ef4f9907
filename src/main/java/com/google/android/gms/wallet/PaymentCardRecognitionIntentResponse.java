/*
 * Wraps one PendingIntent and writes it as a nested parcelable under field id 1, passing the write
 * flags through.
 */
package com.google.android.gms.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

public class PaymentCardRecognitionIntentResponse
        extends AbstractSafeParcelable {
    PendingIntent pendingIntent;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(10);

    /**
     * This package-private constructor leaves pendingIntent null. That null is then what
     * writeToParcel hands to writeParcelable.
     */
    PaymentCardRecognitionIntentResponse() {
    }

    /**
     * The PendingIntent is stored as given, with no null check.
     */
    public PaymentCardRecognitionIntentResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
