// Stand-in for Play services maps' MarkerOptions: what a new marker is made with, sent as a parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class MarkerOptions implements Parcelable {
    public LatLng position;
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.writeParcelable(out, position);
        out.writeInt(type);
    }
}
