/*
 * Holds one enabled flag; unlike the safe-parcel types beside it, it reads and writes the Parcel
 * directly as a single int with no header.
 */
package com.google.android.gms.wallet.firstparty.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.WalletParcelableCreator;

public class PaymentMethodsWidgetOptions extends BaseWidgetOptions {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(8);
    public boolean enabled;

    public PaymentMethodsWidgetOptions() {
    }

    public PaymentMethodsWidgetOptions(Parcel parcel) {
        boolean isEnabled = false;
        // Only the value 1 reads as enabled; any other int, including 0, leaves it false.
        // writeToParcel writes 1 or 0, so a round trip keeps the flag.
        if (parcel.readInt() == 1) {
            isEnabled = true;
        }
        this.enabled = isEnabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
