/*
 * Holds a landmark type and point and writes them to a Parcel as a safe-parcelable object.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LandmarkParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<LandmarkParcel> CREATOR =
      new IndexedCreator(4);

  public final int type;
  public final PointF position;

  public LandmarkParcel(int type, PointF pos) {
    this.type = type;
    this.position = pos;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header position is kept so that finishObjectHeader can close the object after the fields
    // are written. Field 1 is the type and field 2 the point.
    int headerPosition =
        ParcelUtil.beginObjectHeader(dest, 20293);

    ParcelUtil.writeInt(dest, 1, this.type);

    ParcelUtil.writeParcelable(dest, 2, this.position, flags);

    ParcelUtil.finishObjectHeader(dest, headerPosition);
  }
}
