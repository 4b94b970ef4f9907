/*
 * Bundles the parameters of a wallet call: API version, account, extras, debug and environment
 * choices, theme, session and request flags, two amounts and a request code. The full constructor
 * copies every argument into its field, and writeToParcel writes all eleven fields as ids 2
 * through 12 in one header-framed block. The no-argument constructor sets only the int and boolean
 * defaults, leaving account, extras and theme null and both amounts at 0.0.
 */
package com.google.android.gms.wallet.shared;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wallet.firstparty.WalletCustomTheme;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class ApplicationParameters extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(10);
    /**
     * apiVersion, account and extras are public and non-final, so they can be set after
     * construction; environmentType, the flag fields and requestCode are final.
     */
    public int apiVersion;
    public Account account;
    final int environmentType;
    final boolean forceDebug;
    final int requestCode;
    final int requestFlags;
    final int sessionFlags;
    double secondaryAmount;
    WalletCustomTheme theme;
    double primaryAmount;
    public Bundle extras;

    public ApplicationParameters() {
        this.forceDebug = false;
        this.apiVersion = 1;
        this.environmentType = 1;
        this.sessionFlags = 0;
        this.requestFlags = 0;
        // requestCode defaults to -1, while both flag fields default to 0 and apiVersion and
        // environmentType default to 1.
        this.requestCode = -1;
    }

    public ApplicationParameters(
            int apiVersion,
            Account account,
            Bundle extras,
            boolean forceDebug,
            int defaultEnvironment,
            WalletCustomTheme walletCustomTheme,
            int sessionFlags,
            double primaryAmount,
            double secondaryAmount,
            int requestFlags,
            int requestCode) {
        this.apiVersion = apiVersion;
        this.account = account;
        this.extras = extras;
        this.forceDebug = forceDebug;
        // The argument named defaultEnvironment is stored as environmentType and written under
        // field id 6.
        this.environmentType = defaultEnvironment;
        this.theme = walletCustomTheme;
        this.sessionFlags = sessionFlags;
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
        this.requestFlags = requestFlags;
        this.requestCode = requestCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 2, this.apiVersion);
        ParcelUtil.writeParcelable(parcel, 3, this.account, flags);
        ParcelUtil.writeBundle(parcel, 4, this.extras);
        ParcelUtil.writeBoolean(parcel, 5, this.forceDebug);
        ParcelUtil.writeInt(parcel, 6, this.environmentType);
        ParcelUtil.writeParcelable(parcel, 7, this.theme, flags);
        ParcelUtil.writeInt(parcel, 8, this.sessionFlags);
        // Both amounts are written as doubles under ids 9 and 10; after the no-argument
        // constructor they hold Java's default 0.0.
        ParcelUtil.writeDouble(parcel, 9, this.primaryAmount);
        ParcelUtil.writeDouble(parcel, 10, this.secondaryAmount);
        ParcelUtil.writeInt(parcel, 11, this.requestFlags);
        ParcelUtil.writeInt(parcel, 12, this.requestCode);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
