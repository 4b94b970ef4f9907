package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public final class LandmarkParcel extends AbstractParcelable {

  public static final Parcelable.Creator<LandmarkParcel> CREATOR =
      new LandmarkParcelCreator(4);

  public final int type;
  public final PointF position;

  public LandmarkParcel(int type, PointF pos) {
    this.type = type;
    this.position = pos;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header start is kept so finishObjectHeader can write the object's total length there.
    int headerPosition =
        SafeParcelWriter.beginObjectHeader(dest, 20293);

    // Field ids 1 and 2 identify the values when read back, so keep them unchanged.
    SafeParcelWriter.writeInt(dest, 1, this.type);

    SafeParcelWriter.writeParcelable(dest, 2, this.position, flags);

    SafeParcelWriter.finishObjectHeader(dest, headerPosition);
  }
}
