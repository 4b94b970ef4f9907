// Stand-in for Play services maps' PointOfInterest: a place tapped on the map, carried as a parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class Poi implements Parcelable {
    public static final Parcelable.Creator<Poi> CREATOR = new Parcelable.Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel in) {
            return new Poi(LatLng.CREATOR.createFromParcel(in), in.readString(), in.readString());
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };

    public final LatLng latLng;
    public final String placeId;
    public final String name;

    public Poi(LatLng latLng, String placeId, String name) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three fields in plain order with no header or field ids, unlike the maps library,
     * which writes PointOfInterest as a safe parcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        latLng.writeToParcel(out, flags);
        out.writeString(placeId);
        out.writeString(name);
    }
}
