package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import unnamed.WalletParcelCreator;
import unnamed.ParcelUtil;

/**
 * An offer pass whose data lives in a CommonWalletObject.
 */
public final class OfferWalletObject
        extends AbstractSafeParcelable {
    final CommonWalletObject offerObject;
    final String classId;
    public final int version;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(9);

    /**
     * When version is below 3, the offerObject argument is ignored. Version 2 with id "a1" stores
     * a new CommonWalletObject whose id is "a1".
     */
    public OfferWalletObject(int version, String id, String classId, CommonWalletObject offerObject) {
        this.version = version;
        this.classId = classId;
        // Versions below 3 only carry the id, so wrap it in a new object.
        if (version < 3) {
            CommonWalletObject legacyObject = new CommonWalletObject();
            legacyObject.objectId = id;
            this.offerObject = legacyObject;
            return;
        }
        this.offerObject = offerObject;
    }

    /**
     * The version goes first under id 1. The id, kept in offerObject, is also written under id 2,
     * which is where a version below 3 is read back from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int currentVersion = this.version;
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 1, currentVersion);
        ParcelUtil.writeString(parcel, 2, this.offerObject == null ? null : this.offerObject.objectId);
        ParcelUtil.writeString(parcel, 3, this.classId);
        ParcelUtil.writeParcelable(parcel, 4, this.offerObject, i);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
