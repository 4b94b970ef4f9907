/*
 * Holds a message made of a header, a body, a TimeInterval and two deprecated UriData links.
 * writeToParcel writes the strings as fields 2 and 3 and nests the interval and both links as
 * parcelables under ids 4 to 6, passing the caller's flags on.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelUtil;
import unnamed.WalletParcelableCreator;

public final class WalletObjectMessage extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletParcelableCreator(19);
    final String body;
    final TimeInterval interval;
    @Deprecated
    final UriData startUri;
    @Deprecated
    final UriData endUri;
    final String header;

    /**
     * The parameter order differs from the field declaration order but matches the write order,
     * with header first.
     */
    public WalletObjectMessage(String header, String body, TimeInterval interval, UriData startUri, UriData endUri) {
        this.header = header;
        this.body = body;
        this.interval = interval;
        this.startUri = startUri;
        this.endUri = endUri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, this.header);
        ParcelUtil.writeString(parcel, 3, this.body);
        ParcelUtil.writeParcelable(parcel, 4, this.interval, flags);
        // The deprecated links are still written under ids 5 and 6, so a reader matching those ids
        // still receives them.
        ParcelUtil.writeParcelable(parcel, 5, this.startUri, flags);
        ParcelUtil.writeParcelable(parcel, 6, this.endUri, flags);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
