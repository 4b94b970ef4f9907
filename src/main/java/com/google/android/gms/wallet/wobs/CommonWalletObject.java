/*
 * Describes a stored wallet object and writes all of it into a Parcel under tags 2 to 20: ids,
 * issuer, title, text fields, URLs, a barcode, a state number, a users flag and six lists of
 * related items. Unlike the other types here, it does not implement ReflectedParcelable and uses
 * its own creator class instead of a shared numbered one. The three deprecated fields are still
 * written in their slots, so the tag layout stays the same.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.CommonWalletObjectCreator;
import unnamed.ParcelUtil;
import unnamed.WalletBarcode;

public class CommonWalletObject extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new CommonWalletObjectCreator();
    @Deprecated
    String barcodeAlternateText;
    WalletBarcode barcode;
    @Deprecated
    String classIdAlt;
    String description;
    boolean hasUsers;
    String infoUrl;
    final ArrayList linkModules;
    final ArrayList linkedOffers;
    final ArrayList locations;
    final ArrayList messages;
    public String objectId;
    String issuerName;
    final ArrayList imageModules;
    @Deprecated
    String logoText;
    String logoUrl;
    String notes;
    int state;
    String title;
    final ArrayList textModules;

    /**
     * Creates all six lists empty, so none is null after this constructor. The strings and barcode
     * start null, state at 0 and hasUsers false.
     */
    public CommonWalletObject() {
        this.linkedOffers = new ArrayList();
        this.locations = new ArrayList();
        this.messages = new ArrayList();
        this.imageModules = new ArrayList();
        this.textModules = new ArrayList();
        this.linkModules = new ArrayList();
    }

    /**
     * Takes arguments in tag order, so argument n lands in tag n+1. For example, barcode is the
     * eleventh argument and is written under tag 12. The lists are kept as passed, not copied.
     */
    public CommonWalletObject(String objectId, String issuerName, String title, String description, String infoUrl, String notes, String logoUrl, String barcodeAlternateText, int state, ArrayList linkedOffers, WalletBarcode barcode, ArrayList locations, String logoText, String classIdAlt, ArrayList messages, boolean hasUsers, ArrayList imageModules, ArrayList textModules, ArrayList linkModules) {
        this.objectId = objectId;
        this.issuerName = issuerName;
        this.title = title;
        this.description = description;
        this.infoUrl = infoUrl;
        this.notes = notes;
        this.logoUrl = logoUrl;
        this.barcodeAlternateText = barcodeAlternateText;
        this.state = state;
        this.linkedOffers = linkedOffers;
        this.barcode = barcode;
        this.locations = locations;
        this.logoText = logoText;
        this.classIdAlt = classIdAlt;
        this.messages = messages;
        this.hasUsers = hasUsers;
        this.imageModules = imageModules;
        this.textModules = textModules;
        this.linkModules = linkModules;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 2, this.objectId);
        ParcelUtil.writeString(parcel, 3, this.issuerName);
        ParcelUtil.writeString(parcel, 4, this.title);
        ParcelUtil.writeString(parcel, 5, this.description);
        ParcelUtil.writeString(parcel, 6, this.infoUrl);
        ParcelUtil.writeString(parcel, 7, this.notes);
        ParcelUtil.writeString(parcel, 8, this.logoUrl);
        ParcelUtil.writeString(parcel, 9, this.barcodeAlternateText);
        ParcelUtil.writeInt(parcel, 10, this.state);
        ParcelUtil.writeList(parcel, 11, this.linkedOffers);
        // The barcode is the only nested Parcelable here, so it alone receives the flags value i.
        ParcelUtil.writeParcelable(parcel, 12, this.barcode, i);
        ParcelUtil.writeList(parcel, 13, this.locations);
        ParcelUtil.writeString(parcel, 14, this.logoText);
        ParcelUtil.writeString(parcel, 15, this.classIdAlt);
        ParcelUtil.writeList(parcel, 16, this.messages);
        // The users flag sits between the messages list at tag 16 and the image modules at tag 18,
        // so the lists are not written as one contiguous block.
        ParcelUtil.writeBoolean(parcel, 17, this.hasUsers);
        ParcelUtil.writeList(parcel, 18, this.imageModules);
        ParcelUtil.writeList(parcel, 19, this.textModules);
        ParcelUtil.writeList(parcel, 20, this.linkModules);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
