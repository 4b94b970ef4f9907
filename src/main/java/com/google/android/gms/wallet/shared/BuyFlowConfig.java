/*
 * Holds buy-flow settings (an action URL, an InstrumentConfig, account and contact emails, a
 * merchant name, a session id and a request code) and writes them into a Parcel under tags 2 to 8.
 * Only the contact email is not written exactly as stored, because the value for tag 6 is chosen
 * at write time.
 */
package com.google.android.gms.wallet.shared;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.InstrumentConfig;
import unnamed.ParcelUtil;
import unnamed.SharedParcelableCreator;

public final class BuyFlowConfig extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<BuyFlowConfig> CREATOR = new SharedParcelableCreator(3);
    public String accountEmail;
    public String actionUrl;
    String contactEmail;
    public InstrumentConfig instrumentConfig;
    public String merchantName;
    int requestCode;
    String sessionId;

    /**
     * Leaves every reference field null and requestCode zero.
     */
    public BuyFlowConfig() {
        super(0);
    }

    public BuyFlowConfig(String actionUrl, InstrumentConfig instrumentConfig, String accountEmail, String merchantName, String contactEmail, String sessionId, int requestCode) {
        this.actionUrl = actionUrl;
        this.instrumentConfig = instrumentConfig;
        this.accountEmail = accountEmail;
        this.merchantName = merchantName;
        this.contactEmail = contactEmail;
        this.sessionId = sessionId;
        this.requestCode = requestCode;
    }

    /**
     * TextUtils.isEmpty counts both null and a zero-length string as empty. So with contactEmail
     * null and accountEmail set to A, tag 6 carries A, and the contactEmail field itself is never
     * changed.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 2, this.actionUrl);
        ParcelUtil.writeParcelable(parcel, 3, this.instrumentConfig, i);
        ParcelUtil.writeString(parcel, 4, this.accountEmail);
        ParcelUtil.writeString(parcel, 5, this.merchantName);
        // Falls back to the account email when no contact email is set
        ParcelUtil.writeString(parcel, 6, TextUtils.isEmpty(this.contactEmail) ? this.accountEmail : this.contactEmail);
        ParcelUtil.writeString(parcel, 7, this.sessionId);
        ParcelUtil.writeInt(parcel, 8, this.requestCode);
        ParcelUtil.finishObjectHeader(parcel, l);
    }
}
