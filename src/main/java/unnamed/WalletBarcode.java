/*
 * A barcode record adding no fields to EmptyRecord; its creator builds instances and arrays
 * through the constructor references given.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Barcode of a CommonWalletObject (id 12).
 */
public final class WalletBarcode extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(WalletBarcode::new, WalletBarcode[]::new);
}
