/*
 * Holds a barcode detector's settings, a formats int and a detectInverted flag, and writes them
 * into a Parcel under field ids 2 and 3. equals and hashCode both look at exactly these two
 * fields, so options that compare equal also hash alike.
 */
package com.google.android.gms.vision.barcode.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.Objects;

import unnamed.IndexedCreator;
import unnamed.ParcelUtil;

public class BarcodeDetectorOptions
        extends AbstractSafeParcelable {
    public boolean detectInverted;
    public int formats;

    public static final Parcelable.Creator CREATOR = new IndexedCreator(3);

    public BarcodeDetectorOptions(int formats, boolean detectInverted) {
        this.formats = formats;
        this.detectInverted = detectInverted;
    }

    /**
     * Leaves formats at 0 and detectInverted at false, the Java defaults.
     */
    public BarcodeDetectorOptions() {
    }

    public BarcodeDetectorOptions(int i) {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects.equals boxes both booleans here, so it behaves as a plain == on detectInverted.
        return this == obj || ((obj instanceof BarcodeDetectorOptions) &&
                this.formats == (((BarcodeDetectorOptions) obj).formats) &&
                Objects.equals(this.detectInverted, ((BarcodeDetectorOptions) obj).detectInverted));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.formats), Boolean.valueOf(this.detectInverted)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObjectHeader is handed back to finishObjectHeader, so every
        // field write has to sit between these two calls.
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 2, this.formats);
        ParcelUtil.writeBoolean(parcel, 3, this.detectInverted);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
