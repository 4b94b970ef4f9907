/*
 * Wraps encrypted bytes together with an array of PayloadEntry objects and writes both into a
 * Parcel. The bytes go under tag 2 and the entries, as a typed array, under tag 3.
 */
package com.google.android.gms.wallet.firstparty.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelUtil;
import unnamed.PayloadEntry;
import unnamed.SharedParcelableCreator;

/**
 * Class to wrap a pm payload
 */
public class SecurePaymentsPayload extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<SecurePaymentsPayload> CREATOR = new SharedParcelableCreator(1);
    public final byte[] encryptedData;
    public final PayloadEntry[] payloadEntries;

    /**
     * There is no no-argument constructor, and both arrays are kept by reference: final stops
     * reassignment but not edits to the array contents.
     */
    public SecurePaymentsPayload(byte[] encryptedData, PayloadEntry[] payloadEntries) {
        this.encryptedData = encryptedData;
        this.payloadEntries = payloadEntries;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeByteArray(parcel, 2, this.encryptedData);
        ParcelUtil.writeTypedArray(parcel, 3, this.payloadEntries, i);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
