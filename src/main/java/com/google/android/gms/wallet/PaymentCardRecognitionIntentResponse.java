package com.google.android.gms.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.IndexedCreator;
import unnamed.SafeParcelUtils;

/**
 * Holds the PendingIntent that starts payment card recognition.
 */
public class PaymentCardRecognitionIntentResponse
        extends AbstractSafeParcelable {
    PendingIntent pendingIntent;

    public static final Parcelable.Creator CREATOR = new IndexedCreator(16);

    /**
     * Leaves pendingIntent null.
     */
    PaymentCardRecognitionIntentResponse() {
    }

    public PaymentCardRecognitionIntentResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write flags are passed on to the nested PendingIntent.
        int n = SafeParcelUtils.beginObjectHeader(parcel);
        SafeParcelUtils.writeParcelable(parcel, 1, this.pendingIntent, i);
        SafeParcelUtils.finishObjectHeader(parcel, n);
    }

}
