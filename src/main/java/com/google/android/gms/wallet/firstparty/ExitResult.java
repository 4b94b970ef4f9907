/*
 * Records an error code, a message, a severity and a retry count as plain values and writes them
 * into a Parcel under tags 1 to 4, with no nested objects.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelUtil;
import unnamed.WalletParcelCreator;

public final class ExitResult extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<ExitResult> CREATOR = new WalletParcelCreator(18);
    public int errorCode;
    public String errorMessage;
    public int retryCount;
    public int severity;

    /**
     * Defaults to error code 402, an empty message rather than null, and zero severity and
     * retries. A default-built instance therefore writes an empty string for the message.
     */
    public ExitResult() {
        this.errorCode = 402;
        this.errorMessage = "";
        this.severity = 0;
        this.retryCount = 0;
    }

    public ExitResult(int errorCode, String errorMessage, int severity, int retryCount) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.severity = severity;
        this.retryCount = retryCount;
    }

    /**
     * Numbering starts at tag 1 here, as in LoaderConfig, while most other types in this package
     * tree start at 2.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeInt(parcel, 1, this.errorCode);
        ParcelUtil.writeString(parcel, 2, this.errorMessage);
        ParcelUtil.writeInt(parcel, 3, this.severity);
        ParcelUtil.writeInt(parcel, 4, this.retryCount);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
