/*
 * Bundles eleven wallet values and writes them into a Parcel under tags 2 to 12: two transaction
 * ids, a ProxyCard, an account id, two WalletAddress and two UserAddress objects, email strings,
 * an InstrumentInfo array and a PaymentMethodToken. Strings and string arrays are written
 * directly, while nested objects and the typed array also get the caller's flags.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelUtil;
import unnamed.WalletAddress;
import unnamed.WalletParcelCreator;

public final class FullWallet extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<FullWallet> CREATOR = new WalletParcelCreator(4);
    UserAddress billingAddress;
    WalletAddress billingInfo;
    String buyerAccountId;
    String[] emailAddresses;
    String googleTransactionId;
    String merchantTransactionId;
    PaymentMethodToken orderDetails;
    ProxyCard paymentDescriptions;
    UserAddress shippingAddress;
    WalletAddress shippingInfo;
    InstrumentInfo[] shippingOptions;

    /**
     * Stores every argument as given, arrays included, with no copying. Argument position n always
     * maps to tag n+1, so billingAddress, the eighth argument, is written under tag 9.
     */
    public FullWallet(String googleTransactionId, String merchantTransactionId, ProxyCard paymentDescriptions, String buyerAccountId, WalletAddress billingInfo, WalletAddress shippingInfo, String[] emailAddresses, UserAddress billingAddress, UserAddress shippingAddress, InstrumentInfo[] shippingOptions, PaymentMethodToken orderDetails) {
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.paymentDescriptions = paymentDescriptions;
        this.buyerAccountId = buyerAccountId;
        this.billingInfo = billingInfo;
        this.shippingInfo = shippingInfo;
        this.emailAddresses = emailAddresses;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.shippingOptions = shippingOptions;
        this.orderDetails = orderDetails;
    }

    /**
     * The private no-argument constructor leaves every field null and can only be called from
     * inside this class.
     */
    private FullWallet() {
    }

    /**
     * Writes fields in ascending tag order from 2 to 12. The flags value i is passed on to every
     * nested Parcelable and to the typed InstrumentInfo array.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 2, this.googleTransactionId);
        ParcelUtil.writeString(parcel, 3, this.merchantTransactionId);
        ParcelUtil.writeParcelable(parcel, 4, this.paymentDescriptions, i);
        ParcelUtil.writeString(parcel, 5, this.buyerAccountId);
        ParcelUtil.writeParcelable(parcel, 6, this.billingInfo, i);
        ParcelUtil.writeParcelable(parcel, 7, this.shippingInfo, i);
        ParcelUtil.writeStringArray(parcel, 8, this.emailAddresses);
        ParcelUtil.writeParcelable(parcel, 9, this.billingAddress, i);
        ParcelUtil.writeParcelable(parcel, 10, this.shippingAddress, i);
        ParcelUtil.writeTypedArray(parcel, 11, this.shippingOptions, i);
        ParcelUtil.writeParcelable(parcel, 12, this.orderDetails, i);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
