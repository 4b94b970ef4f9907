/*
 * Reads one of three payment types from a parcel, chosen by id: the header read first gives the
 * end position, and fields are read until the parcel reaches it. Any id other than 1 or 3 is read
 * as a PayloadEntry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;
import com.google.android.gms.wallet.shared.BuyFlowConfig;

/**
 * Reads the safe-parcel payment types that name it: id 1 SecurePaymentsPayload, id 2
 * PayloadEntry, id 3 BuyFlowConfig.
 */
public final class SharedParcelableCreator implements Parcelable.Creator {
    private final int id;

    public SharedParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Id 3 has its own field layout, so it is read by a separate loop.
        if (id == 3) {
            return readBuyFlowConfig(parcel);
        }
        int end = ParcelUtil.readHeader(parcel);
        byte[] encryptedData = null;
        PayloadEntry[] entries = null;
        int status = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is the header's low 16 bits: a header of 0x00100003 has field 3.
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
                // Unknown fields are skipped, so a parcel carrying extra fields still reads;
                // fields never seen keep null or 0.
                ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        return id == 1 ? new SecurePaymentsPayload(encryptedData, entries) : new PayloadEntry(status, message);
    }

    private static BuyFlowConfig readBuyFlowConfig(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        // Eight slots let each string field number index its own slot; slots 0, 1 and 3 are never
        // filled.
        String[] strings = new String[8];
        InstrumentConfig instrumentConfig = null;
        int requestCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int field = (char) header;
            if (field == 2 || (field >= 4 && field <= 7)) {
                // Fields 2 and 4 to 7 become the config's string arguments in field order.
                strings[field] = ParcelUtil.readString(parcel, header);
            } else if (field == 3) {
                instrumentConfig = (InstrumentConfig) ParcelUtil.readParcelable(parcel, header, InstrumentConfig.CREATOR);
            } else if (field == 8) {
                requestCode = ParcelUtil.readInt(parcel, header);
            } else {
                ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        return new BuyFlowConfig(strings[2], instrumentConfig, strings[4], strings[5], strings[6], strings[7], requestCode);
    }

    @Override
    public Object[] newArray(int size) {
        if (id == 3) {
            return new BuyFlowConfig[size];
        }
        // Arrays follow the same id choice as createFromParcel.
        return id == 1 ? new SecurePaymentsPayload[size] : new PayloadEntry[size];
    }
}
