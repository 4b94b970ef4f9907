/*
 * Holds four fixed settings (an authority, an account name, a cache time in milliseconds and an
 * endpoint URL) and writes them into a Parcel under tags 1 to 4.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class LoaderConfig extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Built from WalletParcelableCreator, a different creator class from the WalletParcelCreator
     * used by the other wallet types here.
     */
    public static final Parcelable.Creator<LoaderConfig> CREATOR = new WalletParcelableCreator(9);
    /**
     * All four fields are final, so an instance cannot change after construction; a different
     * configuration needs a new object.
     */
    final String accountName;
    final String authority;
    final long cacheTimeMillis;
    final String endpointUrl;

    public LoaderConfig() {
        this.authority = null;
        this.accountName = null;
        this.cacheTimeMillis = 0;
        this.endpointUrl = null;
    }

    public LoaderConfig(String authority, String accountName, long cacheTimeMillis, String endpointUrl) {
        this.authority = authority;
        this.accountName = accountName;
        this.cacheTimeMillis = cacheTimeMillis;
        this.endpointUrl = endpointUrl;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 1, this.authority);
        ParcelUtil.writeString(parcel, 2, this.accountName);
        // cacheTimeMillis is written as a full 64-bit long, so no value is truncated.
        ParcelUtil.writeLong(parcel, 3, this.cacheTimeMillis);
        ParcelUtil.writeString(parcel, 4, this.endpointUrl);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
