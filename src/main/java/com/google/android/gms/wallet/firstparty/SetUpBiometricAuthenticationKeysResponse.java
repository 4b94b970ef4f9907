/*
 * Keeps a final reference to a byte array of keys and writes it as one field of a header-framed
 * Parcel block.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class SetUpBiometricAuthenticationKeysResponse extends AbstractSafeParcelable
{
   public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(5);
   final byte[] keys;
   
   public SetUpBiometricAuthenticationKeysResponse(byte[] keys) {
      this.keys = keys;
   }
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = ParcelUtil.beginObjectHeader(parcel);
      // The bytes go under field id 1; the id is what a reader matches on, so changing it changes
      // what that reader finds.
      ParcelUtil.writeByteArray(parcel, 1, keys);
      ParcelUtil.finishObjectHeader(parcel, headerStart);
   }
}
