package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Detail value of an EntryGroup (ids 3 and 4).
 */
public final class DetailRecord
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // No field of this record is read by its callers: every field is skipped.
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipField(parcel, parcel.readInt());
            }
            ParcelUtil.checkEnd(parcel, end);
            return new DetailRecord();
        }

        @Override
        public Object[] newArray(int size) {
            return new DetailRecord[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.finishObjectHeader(parcel, n);
    }
}
