// Stand-in for Play services' help field descriptor (none set by the app): a parcel with no fields the app reads.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;


public final class FieldDescriptor implements Parcelable {
    public static final Parcelable.Creator<FieldDescriptor> CREATOR = new Parcelable.Creator<FieldDescriptor>() {
        @Override
        public FieldDescriptor createFromParcel(Parcel in) {
            int end = ParcelUtil.readHeader(in);
            in.setDataPosition(end);
            return new FieldDescriptor();
        }

        @Override
        public FieldDescriptor[] newArray(int size) {
            return new FieldDescriptor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        ParcelUtil.finishObjectHeader(p, ParcelUtil.beginObjectHeader(p));
    }
}
