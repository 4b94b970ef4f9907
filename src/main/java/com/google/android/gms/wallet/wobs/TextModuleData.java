/*
 * Holds a header string and a body string for a text module and writes them as fields 2 and 3 of a
 * header-framed Parcel block.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class TextModuleData extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator( 16);
    final String body;
    final String header;

    /**
     * The constructor takes header before body, and writeToParcel keeps that order, so header is
     * id 2 and body is id 3.
     */
    public TextModuleData(String header, String body) {
        this.header = header;
        this.body = body;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.header);
        ParcelUtil.writeString(parcel, 3, this.body);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
