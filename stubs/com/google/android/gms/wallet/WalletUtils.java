// Stand-in for the wallet client library: turns a finished call into a task, checks arguments and
// reads safe-parcel values that travel in intents as marshalled bytes.
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PendingTask;

public final class WalletUtils {
    private WalletUtils() {
    }

    public static PendingTask toTask(ApiCall call, ResultConverter converter) {
        if (call.failure != null) {
            return PendingTask.forFailure(call.failure);
        }
        return PendingTask.forResult(converter.convert(call.result));
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Returns null when the intent has no such extra. */
    public static Object readFromIntent(Intent intent, String name, Parcelable.Creator creator) {
        byte[] bytes = intent == null ? null : intent.getByteArrayExtra(name);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Marshals a safe-parcel value into an intent extra, the form readFromIntent reads. */
    public static void writeToIntent(Parcelable value, Intent intent, String name) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            intent.putExtra(name, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }
}
