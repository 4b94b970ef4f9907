/*
 * Requests a client token, carrying a custom theme, a flag for whether to use it, and a version
 * number. writeToParcel writes the three as fields 2, 3 and 4 inside one header-framed block.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class GetClientTokenRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(3);

    public WalletCustomTheme theme;
    boolean useTheme;

    final int version;

    /**
     * Sets only version, to 1; theme stays null and useTheme stays false.
     */
    public GetClientTokenRequest() {
        this.version = 1;
    }

    public GetClientTokenRequest(WalletCustomTheme theme, boolean useTheme, int version) {
        this.theme = theme;
        this.useTheme = useTheme;
        this.version = version;
        // The check runs after the fields are assigned, but the throw means no object built with a
        // null theme is ever returned from this constructor.
        if (this.theme == null) {
            throw new NullPointerException("WalletCustomTheme is required");
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeParcelable(parcel, 2, this.theme, flags);
        ParcelUtil.writeBoolean(parcel, 3, this.useTheme);
        ParcelUtil.writeInt(parcel, 4, this.version);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
