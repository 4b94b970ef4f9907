package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TimeInterval;

import java.util.ArrayList;

import unnamed.LoyaltyWalletObjectCreator;
import unnamed.SafeParcelUtils;

/**
 * A loyalty card with its barcode, points, messages, offers and modules.
 */
public final class LoyaltyWalletObject
        extends AbstractSafeParcelable {
    final String accountId;
    final String accountName;
    @Deprecated
    final String balanceLabel;
    @Deprecated
    final String balanceValue;
    final String barcodeAlternateText;
    final String barcodeType;
    final String barcodeValue;
    final boolean enabled;
    final String id;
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

    /**
     * Parcels through its own creator, not IndexedCreator, so the ids used below must match what
     * that creator reads.
     */
    public static final Parcelable.Creator CREATOR = new LoyaltyWalletObjectCreator();

    /**
     * Arguments run in field-id order (id is 2, loyaltyPoints is 23), not in the order the fields
     * are declared.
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

    /**
     * Ids 2 to 23 are contiguous and each is bound to one field. The deprecated pinCode,
     * balanceLabel and balanceValue are still written under 10, 16 and 17, so those ids stay
     * taken.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = SafeParcelUtils.beginObjectHeader(parcel);
        SafeParcelUtils.writeString(parcel, 2, this.id);
        SafeParcelUtils.writeString(parcel, 3, this.issuerName);
        SafeParcelUtils.writeString(parcel, 4, this.programName);
        SafeParcelUtils.writeString(parcel, 5, this.accountId);
        SafeParcelUtils.writeString(parcel, 6, this.accountName);
        SafeParcelUtils.writeString(parcel, 7, this.barcodeAlternateText);
        SafeParcelUtils.writeString(parcel, 8, this.barcodeValue);
        SafeParcelUtils.writeString(parcel, 9, this.barcodeType);
        SafeParcelUtils.writeString(parcel, 10, this.pinCode);
        SafeParcelUtils.writeString(parcel, 11, this.state);
        SafeParcelUtils.writeInt(parcel, 12, this.points);
        // The lists go through writeTypedList, so each list's elements must be Parcelable.
        SafeParcelUtils.writeTypedList(parcel, 13, this.transactions);
        SafeParcelUtils.writeParcelable(parcel, 14, this.validTimeInterval, i);
        SafeParcelUtils.writeTypedList(parcel, 15, this.locations);
        SafeParcelUtils.writeString(parcel, 16, this.balanceLabel);
        SafeParcelUtils.writeString(parcel, 17, this.balanceValue);
        SafeParcelUtils.writeTypedList(parcel, 18, this.messages);
        SafeParcelUtils.writeBoolean(parcel, 19, this.enabled);
        SafeParcelUtils.writeTypedList(parcel, 20, this.linkedOffers);
        SafeParcelUtils.writeTypedList(parcel, 21, this.infoModules);
        SafeParcelUtils.writeTypedList(parcel, 22, this.imageModules);
        SafeParcelUtils.writeParcelable(parcel, 23, this.loyaltyPoints, i);
        SafeParcelUtils.finishObjectHeader(parcel, n);
    }

}
