// Stand-in for the Play services identity UserAddress parcelable; no caller reads its fields.
package com.google.android.gms.identity.intents.model;

import android.os.Parcelable;

import unnamed.EmptyRecord;

/**
 * Address nested in CardInfo, FullWallet, MaskedWallet and PaymentData.
 */
public final class UserAddress extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(UserAddress::new, UserAddress[]::new);
}
