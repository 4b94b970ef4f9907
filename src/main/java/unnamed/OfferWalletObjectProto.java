/*
 * Carries an ObjectPayload, a flag and an int across a Parcel. writeToParcel writes the three
 * fields under ids 2, 3 and 4 inside an object header. CREATOR is a WalletParcelCreator built with
 * 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Wallet object wrapper that WalletParcelCreator reads for every id without its own case (20 here).
 */
public final class OfferWalletObjectProto
        extends AbstractSafeParcelable {
    final ObjectPayload field2;
    final boolean field3;
    final int field4;

    public static final Parcelable.Creator CREATOR = new WalletParcelCreator(20);

    public OfferWalletObjectProto(ObjectPayload field2, boolean field3, int field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // n is the position returned by beginObjectHeader, and finishObjectHeader needs it to
        // close the header once every field has been written.
        int n = ParcelUtil.beginObjectHeader(parcel);
        // The flags i are passed down to the nested payload's own write.
        ParcelUtil.writeParcelable(parcel, 2, this.field2, i);
        ParcelUtil.writeBoolean(parcel, 3, this.field3);
        ParcelUtil.writeInt(parcel, 4, this.field4);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
