/*
 * An EmptyRecord with its own creator: it writes an empty object, and reading it back skips every
 * field.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Entry of an EntryGroup.
 */
public final class EntryRecord extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(EntryRecord::new, EntryRecord[]::new);
}
