/*
 * Carries a buy-flow token as an opaque byte array and writes it into a Parcel as a single field,
 * field 2, inside a header-framed block.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class GetBuyFlowInitializationTokenResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(2);

    byte[] buyFlowToken;

    /**
     * Starts with an empty array rather than null, so a token built this way is written as a
     * zero-length array.
     */
    GetBuyFlowInitializationTokenResponse() {
        this(new byte[0]);
    }

    public GetBuyFlowInitializationTokenResponse(byte[] buyFlowToken) {
        this.buyFlowToken = buyFlowToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeByteArray(parcel, 2, this.buyFlowToken);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
