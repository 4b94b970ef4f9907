/*
 * Walks the key set of a BundleParcel's wrapped Bundle and returns each key as a String; remove
 * throws, so iterating never changes the bundle.
 */
package unnamed;

import java.util.Iterator;

final class BundleKeyIterator implements Iterator {
    final BundleParcel bundle;
    final Iterator keyIterator;

    public BundleKeyIterator(BundleParcel parcel) {
        this.bundle = parcel;
        this.keyIterator = parcel.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override
    public final String next() {
        // Bundle keys are Strings, so this cast holds.
        return (String) this.keyIterator.next();
    }
}
