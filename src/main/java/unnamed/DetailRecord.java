package unnamed;

import android.os.Parcelable;

/**
 * Detail value of an EntryGroup (ids 3 and 4).
 */
public final class DetailRecord extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(DetailRecord::new, DetailRecord[]::new);
}
