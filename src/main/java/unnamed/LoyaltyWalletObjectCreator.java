/*
 * Walks the parcel's fields up to the end position taken from its header, keeping each value by
 * field id, then passes them to the constructor in id order. Fields absent from the parcel stay
 * null, 0 or false, and a repeated id keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

/**
 * Reads a LoyaltyWalletObject under the field ids its writeToParcel uses (2 to 23). The messages
 * (id 18) are WalletObjectMessages; the other five lists (ids 13, 15, 20, 21, 22) have no element
 * type named by any caller, so they are skipped and start empty, as CommonWalletObjectCreator does.
 */
public final class LoyaltyWalletObjectCreator implements Parcelable.Creator<LoyaltyWalletObject> {
    @Override
    public LoyaltyWalletObject createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        // Indexed directly by field id, so ids 2 to 11, 16 and 17 fit in 18 slots; slots 0, 1 and
        // 12 to 15 stay unused.
        String[] strings = new String[18];
        int points = 0;
        TimeInterval validTimeInterval = null;
        // Starts empty, so the object gets an empty list when field 18 is absent.
        ArrayList messages = new ArrayList();
        boolean enabled = false;
        LoyaltyPoints loyaltyPoints = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits as the field id; for example, header
            // 0x00080012 gives id 18.
            int id = (char) header;
            switch (id) {
                case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 16: case 17:
                    strings[id] = ParcelUtil.readString(parcel, header);
                    break;
                case 12:
                    points = ParcelUtil.readInt(parcel, header);
                    break;
                case 14:
                    validTimeInterval = (TimeInterval) ParcelUtil.readParcelable(parcel, header, TimeInterval.CREATOR);
                    break;
                case 18:
                    messages = ParcelUtil.readTypedList(parcel, header, WalletObjectMessage.CREATOR);
                    break;
                case 19:
                    enabled = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 23:
                    loyaltyPoints = (LoyaltyPoints) ParcelUtil.readParcelable(parcel, header, LoyaltyPoints.CREATOR);
                    break;
                default:
                    // Unknown ids take this path too.
                    ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        // The fresh lists fill the places of ids 13, 15, 20, 21 and 22, and points sits between
        // ids 11 and 14.
        return new LoyaltyWalletObject(strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], strings[9], strings[10], strings[11], points, new ArrayList(), validTimeInterval, new ArrayList(), strings[16], strings[17], messages, enabled, new ArrayList(), new ArrayList(), new ArrayList(), loyaltyPoints);
    }

    @Override
    public LoyaltyWalletObject[] newArray(int size) {
        // Entries start null.
        return new LoyaltyWalletObject[size];
    }
}
