// Stand-in for Play services maps' TileOverlayOptions: what a tile overlay is made with.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions implements Parcelable {
    public float zIndex;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(zIndex);
    }
}
