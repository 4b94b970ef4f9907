// Stand-in for the Play services identity UserAddress parcelable; no caller reads its fields.
package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;

/**
 * Address nested in CardInfo, FullWallet, MaskedWallet and PaymentData.
 */
public final class UserAddress
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // No field of this record is read by its callers: every field is skipped.
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipField(parcel, parcel.readInt());
            }
            ParcelUtil.checkEnd(parcel, end);
            return new UserAddress();
        }

        @Override
        public Object[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
