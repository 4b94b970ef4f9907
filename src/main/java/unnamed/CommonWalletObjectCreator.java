/*
 * Rebuilds a CommonWalletObject from a parcel by reading tagged fields up to the end position from
 * the header, keeping each recognised one by id, then passing them to the constructor in id order,
 * 2 through 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

/**
 * Reads a CommonWalletObject under the field ids its writeToParcel uses (2 to 20). The six lists
 * (ids 11, 13, 16, 18, 19, 20) have no element type named by any caller, so they are skipped and
 * start empty, as in CommonWalletObject's no-argument constructor.
 */
public final class CommonWalletObjectCreator implements Parcelable.Creator<CommonWalletObject> {
    @Override
    public CommonWalletObject createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        // Indexed by field id, so the largest string id, 15, needs length 16; an id that is never
        // read leaves its slot null.
        String[] strings = new String[16];
        int state = 0;
        WalletBarcode barcode = null;
        boolean hasUsers = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so header
            // 0x00100005 gives id 5.
            int id = (char) header;
            switch (id) {
                case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 14: case 15:
                    strings[id] = ParcelUtil.readString(parcel, header);
                    break;
                case 10:
                    state = ParcelUtil.readInt(parcel, header);
                    break;
                case 12:
                    barcode = (WalletBarcode) ParcelUtil.readParcelable(parcel, header, WalletBarcode.CREATOR);
                    break;
                case 17:
                    hasUsers = ParcelUtil.readBoolean(parcel, header);
                    break;
                default:
                    ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        // Argument order follows the ids: strings 2 to 9, state (10), barcode (12), strings 14 and
        // 15, hasUsers (17), with new empty lists in the list slots. Absent fields stay null, 0 or
        // false.
        return new CommonWalletObject(strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], strings[9], state, new ArrayList(), barcode, new ArrayList(), strings[14], strings[15], new ArrayList(), hasUsers, new ArrayList(), new ArrayList(), new ArrayList());
    }

    @Override
    public CommonWalletObject[] newArray(int size) {
        return new CommonWalletObject[size];
    }
}
