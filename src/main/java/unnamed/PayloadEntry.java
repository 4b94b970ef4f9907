/*
 * Carries a status int and a message string and writes them into the field-tagged parcel layout:
 * status as field 2 and message as field 3, inside an object header with id 20293. A null message
 * writes no field 3, so a reader sees that field as absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One option of a secure payments payload: a status and its message.
 */
public final class PayloadEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayloadEntry> CREATOR = new SharedParcelableCreator(2);
    public final int status;
    public final String message;

    public PayloadEntry(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeInt(parcel, 2, status);
        ParcelUtil.writeString(parcel, 3, message);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
