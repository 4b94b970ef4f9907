/*
 * Wraps a Bundle so it can be read by key, iterated over its keys and written to a Parcel;
 * writeToParcel sends a fresh copy of the bundle as field 2 inside an object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;

// Supports parceling of a `Bundle` object.
public final class BundleParcel extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(8);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle copyBundle() {
        // Returns a copy so callers cannot change the wrapped bundle.
        return new Bundle(bundle);
    }

    /**
     * Bundle.getLong yields 0 for a missing key, so this returns 0 rather than null.
     */
    public final Long getLong(String key) {
        return bundle.getLong(key);
    }

    public final Object get(String key) {
        return bundle.get(key);
    }

    public final String getString(String key) {
        return bundle.getString(key);
    }

    // Iterates over the keys of the wrapped `Bundle`.
    @Override
    public final Iterator iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader to close the header after the
        // bundle field is written.
        int startPos = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeBundle(parcel, 2, copyBundle());
        ParcelUtil.finishObjectHeader(parcel, startPos);
    }
}
