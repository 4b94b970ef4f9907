/*
 * Pairs a URI string with a description and writes them as fields 2 and 3 of a header-framed
 * Parcel block.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class UriData extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(18);
    String description;
    /**
     * The URI is kept as a plain String and is not parsed, so any text is accepted.
     */
    String uri;

    /**
     * Leaves both strings null.
     */
    UriData() {
    }

    public UriData(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.uri);
        ParcelUtil.writeString(parcel, 3, this.description);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
