package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;

/**
 * Reads the safe-parcel payment types that name it: id 1 SecurePaymentsPayload, id 2
 * PayloadEntry.
 */
public final class SharedParcelableCreator implements Parcelable.Creator {
    private final int id;

    public SharedParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        byte[] encryptedData = null;
        PayloadEntry[] entries = null;
        int status = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int field = (char) header;
            if (id == 1 && field == 2) {
                encryptedData = ParcelUtil.readByteArray(parcel, header);
            } else if (id == 1 && field == 3) {
                entries = (PayloadEntry[]) ParcelUtil.readTypedArray(parcel, header, PayloadEntry.CREATOR);
            } else if (id == 2 && field == 2) {
                status = ParcelUtil.readInt(parcel, header);
            } else if (id == 2 && field == 3) {
                message = ParcelUtil.readString(parcel, header);
            } else {
                ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        return id == 1 ? new SecurePaymentsPayload(encryptedData, entries) : new PayloadEntry(status, message);
    }

    @Override
    public Object[] newArray(int size) {
        return id == 1 ? new SecurePaymentsPayload[size] : new PayloadEntry[size];
    }
}
