/*
 * Pairs a request status with a calling-card identifier as a Parcelable value compared by content.
 * The field ids written here, 1 for status and 2 for identifier, must stay in step with category 3
 * of the shared creator, which reads them back by id rather than by position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.callingcard.CallingCardIdentifier;
import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;

import j$.util.Objects;

public final class CallingCardStatusResult extends AbstractParcelable {
    /**
     * Category 3 of the shared creator rebuilds this type. An unknown field id is skipped, and a
     * missing one leaves that member null.
     */
    public static final Parcelable.Creator<CallingCardStatusResult> CREATOR = new MultiTypeCreator(3);
    public final CallingCardRequestStatus status;
    public final CallingCardIdentifier identifier;

    public CallingCardStatusResult(CallingCardRequestStatus status, CallingCardIdentifier identifier) {
        this.status = status;
        this.identifier = identifier;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof CallingCardStatusResult) {
                CallingCardStatusResult other = (CallingCardStatusResult) o;
                if (Objects.equals(this.status, other.status) && Objects.equals(this.identifier, other.identifier)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal results always share a hash
        // code.
        return Objects.hash(this.status, this.identifier);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ParcelUtil.beginObjectHeader(parcel, 20293);
        // flags | 1 sets Parcelable.PARCELABLE_WRITE_RETURN_VALUE on the flags handed to the
        // nested object's own write.
        ParcelUtil.writeParcelable(parcel, 1, this.status, flags | 1);
        ParcelUtil.writeParcelable(parcel, 2, this.identifier, flags | 1);
        ParcelUtil.endObjectHeader(parcel, begin);
    }
}
