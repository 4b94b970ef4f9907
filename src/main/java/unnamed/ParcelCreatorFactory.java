/*
 * Reads a HelpResultParcel from the field-tagged layout. Field 1 is a nested GoogleHelp, fields 4
 * and 6 are ints, fields 2, 3, 5 and 7 are strings, and any other id is skipped. The constructor's
 * kind is not stored, so every instance reads the same layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.googlehelp.GoogleHelp;

/** Creator of the help options parcel (kind 20), read by field id. */
final class ParcelCreatorFactory implements Parcelable.Creator<HelpResultParcel> {
    ParcelCreatorFactory(int kind) {
    }

    @Override
    public HelpResultParcel createFromParcel(Parcel in) {
        int end = ParcelUtil.readHeader(in);
        GoogleHelp help = null;
        // Both arrays are indexed directly by field id, so a size of 8 covers ids up to 7. Slots 0
        // and 1 stay unused, and missing fields stay null or 0. When an id repeats, its last value
        // is kept.
        String[] strings = new String[8];
        int[] ints = new int[8];
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int id = (char) header;
            if (id == 1) {
                help = (GoogleHelp) ParcelUtil.readParcelable(in, header, GoogleHelp.CREATOR);
            } else if (id == 4 || id == 6) {
                ints[id] = ParcelUtil.readInt(in, header);
            } else if (id == 2 || id == 3 || id == 5 || id == 7) {
                strings[id] = ParcelUtil.readString(in, header);
            } else {
                ParcelUtil.skipField(in, header);
            }
        }
        ParcelUtil.checkEnd(in, end);
        return new HelpResultParcel(help, strings[2], strings[3], ints[4], strings[5], ints[6], strings[7]);
    }

    @Override
    public HelpResultParcel[] newArray(int size) {
        return new HelpResultParcel[size];
    }
}
