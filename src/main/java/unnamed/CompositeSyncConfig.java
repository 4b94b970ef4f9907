/*
 * Holds three nested parcelable parts as one value: equals and hashCode both cover exactly those
 * three fields, and writeToParcel stores them as field ids 1, 2 and 3 inside one object header.
 * ParcelableFactory built with id 2 reads that layout back and passes the parts to the constructor
 * in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class CompositeSyncConfig extends AbstractParcelable {
    /**
     * Id 2 selects the factory branch that maps field ids 1 to 3 back onto contactsInfo,
     * syncExtras and syncOptions.
     */
    public static final Parcelable.Creator<CompositeSyncConfig> CREATOR = new ParcelableFactory(2);
    public final ContactsInfo contactsInfo;
    public final SyncExtras syncExtras;
    public final SyncOptions syncOptions;

    public CompositeSyncConfig(ContactsInfo contactsInfo2, SyncExtras syncExtras2, SyncOptions syncOptions2) {
        this.contactsInfo = contactsInfo2;
        this.syncExtras = syncExtras2;
        this.syncOptions = syncOptions2;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.contactsInfo, this.syncExtras, this.syncOptions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeSyncConfig)) {
            return false;
        }
        CompositeSyncConfig compositeSyncConfig = (CompositeSyncConfig) obj;
        // Objects.equals lets either side hold null parts; two configs with all three parts null
        // compare equal.
        return Objects.equals(this.contactsInfo, compositeSyncConfig.contactsInfo) && Objects.equals(this.syncExtras, compositeSyncConfig.syncExtras) && Objects.equals(this.syncOptions, compositeSyncConfig.syncOptions);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObjectHeader is handed to finishObjectHeader after the three writes,
        // so both calls must bracket every field; the ids 1, 2 and 3 must stay in step with the
        // reads in ParcelableFactory case 2, or a part is read into the wrong slot or passed over.
        int start = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeParcelable(parcel, 1, this.contactsInfo, i);
        ParcelUtil.writeParcelable(parcel, 2, this.syncExtras, i);
        ParcelUtil.writeParcelable(parcel, 3, this.syncOptions, i);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
