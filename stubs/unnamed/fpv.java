// Stand-in for Play services maps' VisibleRegion (obfuscated name): the four corners and bounds of the visible map.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Play services' VisibleRegion also carries a latLngBounds field and writes itself in its own
 * safe-parcel layout, but this stub keeps only the four corners and writes them as four plain
 * parcelables in a fixed order.
 */
public final class fpv implements Parcelable {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;

    public fpv(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
    }

    public static final Creator<fpv> CREATOR = new Creator<fpv>() {
        @Override
        public fpv createFromParcel(Parcel in) {
            return new fpv(in.readParcelable(LatLng.class.getClassLoader()), in.readParcelable(LatLng.class.getClassLoader()),
                in.readParcelable(LatLng.class.getClassLoader()), in.readParcelable(LatLng.class.getClassLoader()));
        }

        @Override
        public fpv[] newArray(int size) {
            return new fpv[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(nearLeft, flags);
        out.writeParcelable(nearRight, flags);
        out.writeParcelable(farLeft, flags);
        out.writeParcelable(farRight, flags);
    }
}
