/*
 * Describes a custom theme made of an id, a name, two color ints and a Bundle of extras.
 * writeToParcel writes these as fields 2 through 6 inside one header-framed block. The no-argument
 * constructor gives zero ids and colors, an empty Bundle and an empty name, so none of its fields
 * is null.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public class WalletCustomTheme extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(6);
    final int colorPrimary;
    final int colorSecondary;
    /**
     * extras is the only non-final field, so the Bundle can be replaced after construction while
     * the id, name and colors cannot.
     */
    public Bundle extras;
    final int themeId;
    final String themeName;

    public WalletCustomTheme() {
        this.colorPrimary = 0;
        this.colorSecondary = 0;
        this.themeId = 0;
        this.extras = new Bundle();
        this.themeName = "";
    }

    public WalletCustomTheme(int themeId, Bundle extras, String themeName, int colorPrimary, int colorSecondary) {
        this.extras = extras;
        this.themeId = themeId;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.themeName = themeName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written as ids 2 to 6 in order: themeId, extras, themeName, colorPrimary,
        // colorSecondary; readers match values by these ids.
        int headerStart = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeInt(parcel, 2, this.themeId);
        ParcelUtil.writeBundle(parcel, 3, this.extras);
        ParcelUtil.writeString(parcel, 4, this.themeName);
        ParcelUtil.writeInt(parcel, 5, this.colorPrimary);
        ParcelUtil.writeInt(parcel, 6, this.colorSecondary);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
