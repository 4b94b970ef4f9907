// Stand-in for Play services' help field descriptor (none set by the app): a parcel with no fields the app reads.
package unnamed;

import android.os.Parcelable;

import unnamed.EmptyRecord;

public final class FieldDescriptor extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(FieldDescriptor::new, FieldDescriptor[]::new);
}
