/*
 * Rebuilds a HelpStringsParcel by reading field headers up to the end that readHeader returns,
 * keeping string fields 2 to 5 and skipping the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of the help strings parcel (kind 2), read by field id. */
final class StringsCreatorFactory implements Parcelable.Creator<HelpStringsParcel> {
    StringsCreatorFactory(int kind) {
    }

    @Override
    public HelpStringsParcel createFromParcel(Parcel in) {
        int end = ParcelUtil.readHeader(in);
        String[] values = new String[6];
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The id is the header's low 16 bits; a repeated id overwrites the earlier string, and
            // an absent one stays null.
            int id = (char) header;
            if (id >= 2 && id <= 5) {
                values[id] = ParcelUtil.readString(in, header);
            } else {
                ParcelUtil.skipField(in, header);
            }
        }
        ParcelUtil.checkEnd(in, end);
        // The arguments take fields 2, 3, 5, then 4.
        return new HelpStringsParcel(values[2], values[3], values[5], values[4]);
    }

    @Override
    public HelpStringsParcel[] newArray(int size) {
        return new HelpStringsParcel[size];
    }
}
