/*
 * Carries a single language hint string and writes it into a Parcel under field id 2, between the
 * header calls.
 */
package com.google.android.gms.vision.text.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.IndexedCreator;
import unnamed.ParcelUtil;

public class TextRecognizerOptions
        extends AbstractSafeParcelable {
    public final String languageHint;

    public static final Parcelable.Creator CREATOR = new IndexedCreator(8);

    /**
     * The hint is stored as given, with no null check here, and writeToParcel hands it to
     * writeString unchanged.
     */
    public TextRecognizerOptions(String languageHint) {
        this.languageHint = languageHint;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String hint = this.languageHint;
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, hint);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
