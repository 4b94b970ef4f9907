/*
 * Gathers a loyalty card's ids, issuer and program names, barcode data, points and validity
 * interval, along with lists of transactions, locations, messages, offers and modules and a
 * LoyaltyPoints value. It writes all of them to a Parcel under field ids 2 to 23. Every field is
 * final and set once in the constructor, and writeToParcel only reads them. An instance can
 * therefore change after it is built only through the lists and objects it refers to.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TimeInterval;

import java.util.ArrayList;

import unnamed.LoyaltyWalletObjectCreator;
import unnamed.ParcelUtil;

public final class LoyaltyWalletObject
        extends AbstractSafeParcelable {
    final String accountId;
    final String accountName;
    /**
     * balanceLabel, balanceValue and pinCode are deprecated, but the constructor still sets them
     * and they are still written under ids 16, 17 and 10. Dropping one would leave its id empty
     * for readers.
     */
    @Deprecated
    final String balanceLabel;
    @Deprecated
    final String balanceValue;
    final String barcodeAlternateText;
    final String barcodeType;
    final String barcodeValue;
    final boolean enabled;
    final String id;
    /**
     * The constructor keeps the ArrayLists exactly as the caller passed them, without copying. A
     * caller that changes a list after construction therefore changes what is written later.
     */
    final ArrayList imageModules;
    final ArrayList infoModules;
    final String issuerName;
    final ArrayList linkedOffers;
    final ArrayList locations;
    final ArrayList messages;
    final LoyaltyPoints loyaltyPoints;
    @Deprecated
    final String pinCode;
    final int points;
    final String programName;
    final String state;
    final ArrayList transactions;
    final TimeInterval validTimeInterval;

    public static final Parcelable.Creator CREATOR = new LoyaltyWalletObjectCreator();

    /**
     * Parameters map one-to-one onto field ids in order: the k-th parameter is written under id
     * k+1. For example, points is the 11th parameter and goes out under id 12, and loyaltyPoints,
     * the 22nd, goes out under id 23.
     */
    public LoyaltyWalletObject(String id, String issuerName, String programName, String accountId, String accountName, String barcodeAlternateText, String barcodeValue, String barcodeType, String pinCode, String state, int points, ArrayList transactions, TimeInterval validTimeInterval, ArrayList locations, String balanceLabel, String balanceValue, ArrayList messages, boolean enabled, ArrayList linkedOffers, ArrayList infoModules, ArrayList imageModules, LoyaltyPoints loyaltyPoints) {
        this.id = id;
        this.issuerName = issuerName;
        this.programName = programName;
        this.accountId = accountId;
        this.accountName = accountName;
        this.barcodeAlternateText = barcodeAlternateText;
        this.barcodeValue = barcodeValue;
        this.barcodeType = barcodeType;
        this.pinCode = pinCode;
        this.state = state;
        this.points = points;
        this.transactions = transactions;
        this.validTimeInterval = validTimeInterval;
        this.locations = locations;
        this.balanceLabel = balanceLabel;
        this.balanceValue = balanceValue;
        this.messages = messages;
        this.enabled = enabled;
        this.linkedOffers = linkedOffers;
        this.infoModules = infoModules;
        this.imageModules = imageModules;
        this.loyaltyPoints = loyaltyPoints;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Strings go through writeString and lists through writeList. Only the TimeInterval and
        // the LoyaltyPoints go through writeParcelable, and only they receive the flags i.
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.id);
        ParcelUtil.writeString(parcel, 3, this.issuerName);
        ParcelUtil.writeString(parcel, 4, this.programName);
        ParcelUtil.writeString(parcel, 5, this.accountId);
        ParcelUtil.writeString(parcel, 6, this.accountName);
        ParcelUtil.writeString(parcel, 7, this.barcodeAlternateText);
        ParcelUtil.writeString(parcel, 8, this.barcodeValue);
        ParcelUtil.writeString(parcel, 9, this.barcodeType);
        ParcelUtil.writeString(parcel, 10, this.pinCode);
        ParcelUtil.writeString(parcel, 11, this.state);
        ParcelUtil.writeInt(parcel, 12, this.points);
        ParcelUtil.writeList(parcel, 13, this.transactions);
        ParcelUtil.writeParcelable(parcel, 14, this.validTimeInterval, i);
        ParcelUtil.writeList(parcel, 15, this.locations);
        ParcelUtil.writeString(parcel, 16, this.balanceLabel);
        ParcelUtil.writeString(parcel, 17, this.balanceValue);
        ParcelUtil.writeList(parcel, 18, this.messages);
        ParcelUtil.writeBoolean(parcel, 19, this.enabled);
        ParcelUtil.writeList(parcel, 20, this.linkedOffers);
        ParcelUtil.writeList(parcel, 21, this.infoModules);
        ParcelUtil.writeList(parcel, 22, this.imageModules);
        ParcelUtil.writeParcelable(parcel, 23, this.loyaltyPoints, i);
        ParcelUtil.finishObjectHeader(parcel, n);
    }

}
