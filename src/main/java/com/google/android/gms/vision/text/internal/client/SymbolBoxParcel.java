/*
 * Writes an object with no fields: writeToParcel opens the object header and closes it straight
 * away, so only the empty framing goes into the Parcel.
 */
package com.google.android.gms.vision.text.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.IndexedCreator;
import unnamed.ParcelUtil;

public class SymbolBoxParcel
        extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new IndexedCreator(7);

    public SymbolBoxParcel() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
