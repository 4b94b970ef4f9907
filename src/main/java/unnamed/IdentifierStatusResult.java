/*
 * Pairs a request status with a v2 Identifier as a Parcelable value compared by content.
 * writeToParcel stores status as field 1 and identifier as field 2. Category 7 of the shared
 * creator matches each id to the right reader, so both ids must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;
import com.google.android.gms.people.cpg.callingcard.v2.Identifier;

import j$.util.Objects;

public final class IdentifierStatusResult extends AbstractParcelable {
    /**
     * Category 7 reads field 2 through Identifier.CREATOR. Sending any other payload under that id
     * would break the rebuild.
     */
    public static final Parcelable.Creator<IdentifierStatusResult> CREATOR = new MultiTypeCreator(7);
    public final CallingCardRequestStatus status;
    public final Identifier identifier;

    public IdentifierStatusResult(CallingCardRequestStatus status, Identifier identifier) {
        this.status = status;
        this.identifier = identifier;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof IdentifierStatusResult) {
                IdentifierStatusResult other = (IdentifierStatusResult) o;
                // Both fields may be null. Objects.equals counts two nulls as a match, and
                // hashCode below hashes the same pair.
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
        return Objects.hash(this.status, this.identifier);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ParcelUtil.beginObjectHeader(parcel, 20293);
        // Nested writes carry PARCELABLE_WRITE_RETURN_VALUE through flags | 1, as in the sibling
        // result type.
        ParcelUtil.writeParcelable(parcel, 1, this.status, flags | 1);
        ParcelUtil.writeParcelable(parcel, 2, this.identifier, flags | 1);
        ParcelUtil.endObjectHeader(parcel, begin);
    }
}
