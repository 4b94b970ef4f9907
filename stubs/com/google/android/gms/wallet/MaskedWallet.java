// Stand-in for a Play services wallet parcelable (MaskedWallet), written from WalletParcelCreator case 8.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

import unnamed.ParcelUtil;
import unnamed.WalletAddress;
import unnamed.WalletParcelCreator;
import unnamed.WalletRecord;

/**
 * Masked wallet read by WalletParcelCreator id 8; fields are kept under their wire ids.
 */
public final class MaskedWallet
        extends AbstractSafeParcelable {
    /**
     * The stub keeps the values in fields with no getters. The wallet library's MaskedWallet
     * exposes them through getters such as getGoogleTransactionId, getEmail and
     * getInstrumentInfos.
     */
    final String field2;
    final String field3;
    final String[] field4;
    final String field5;
    final WalletAddress field6;
    final WalletAddress field7;
    final WalletRecord[] field8;
    final OfferWalletObject[] field9;
    final UserAddress field10;
    final UserAddress field11;
    final InstrumentInfo[] field12;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(8);

    public MaskedWallet(String field2, String field3, String[] field4, String field5, WalletAddress field6, WalletAddress field7, WalletRecord[] field8, OfferWalletObject[] field9, UserAddress field10, UserAddress field11, InstrumentInfo[] field12) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.field2);
        ParcelUtil.writeString(parcel, 3, this.field3);
        ParcelUtil.writeStringArray(parcel, 4, this.field4);
        ParcelUtil.writeString(parcel, 5, this.field5);
        ParcelUtil.writeParcelable(parcel, 6, this.field6, i);
        ParcelUtil.writeParcelable(parcel, 7, this.field7, i);
        ParcelUtil.writeTypedArray(parcel, 8, this.field8, i);
        ParcelUtil.writeTypedArray(parcel, 9, this.field9, i);
        ParcelUtil.writeParcelable(parcel, 10, this.field10, i);
        ParcelUtil.writeParcelable(parcel, 11, this.field11, i);
        ParcelUtil.writeTypedArray(parcel, 12, this.field12, i);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
