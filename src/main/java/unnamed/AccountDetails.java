/*
 * Holds three strings as an immutable value that compares by content and can cross a Parcel.
 * writeToParcel emits them as fields 1 to 3, and the shared creator built with category 5 reads
 * those ids back into the same constructor slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class AccountDetails extends AbstractParcelable {
    /**
     * Category 5 makes the shared creator read fields 1, 2 and 3 as strings, in that constructor
     * order. A field absent from the parcel leaves its member null.
     */
    public static final Parcelable.Creator<AccountDetails> CREATOR = new MultiTypeCreator(5);
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public AccountDetails(String primary, String secondary, String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof AccountDetails) {
                AccountDetails other = (AccountDetails) o;
                // Objects.equals treats two nulls as equal, so details holding the same null
                // fields compare equal.
                if (Objects.equals(this.primary, other.primary) && Objects.equals(this.secondary, other.secondary) && Objects.equals(this.tertiary, other.tertiary)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.primary, this.secondary, this.tertiary);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 1, this.primary);
        ParcelUtil.writeString(parcel, 2, this.secondary);
        ParcelUtil.writeString(parcel, 3, this.tertiary);
        ParcelUtil.endObjectHeader(parcel, begin);
    }
}
