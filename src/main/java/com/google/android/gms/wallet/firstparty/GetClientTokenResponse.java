/*
 * Holds a client token as raw bytes and writes it as field 2 of a header-framed Parcel block.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelCreator;

public final class GetClientTokenResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(19);

    public byte[] clientToken;

    /**
     * Defaults to an empty array, so clientToken starts non-null on this path.
     */
    GetClientTokenResponse() {
        this(new byte[0]);
    }

    public GetClientTokenResponse(byte[] clientToken) {
        this.clientToken = clientToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is handed to finishObjectHeader, which closes the block once
        // the field is written.
        int headerStart = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeByteArray(parcel, 2, this.clientToken);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
