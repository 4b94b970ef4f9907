package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class ExtraValue extends AbstractParcelable implements Parcelable {

  public static final Creator<ExtraValue> CREATOR = new PeopleCreator(19);

  public final Integer value;


  public ExtraValue(Integer value) {
    this.value = value;
  }


  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ExtraValue))
      return false;
    if (this == other)
      return true;
    return Objects.equals(value, ((ExtraValue) other).value);
  }


  @Override
  public final int hashCode() {
    return Objects.hash(value);
  }


  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    Integer current = value;
    int pos = ParcelUtil.beginObjectHeader(parcel, 20293);
    // A null value is handed to writeInteger unchanged. The reader leaves value null when field 2
    // is absent.
    ParcelUtil.writeInteger(parcel, 2, current);
    ParcelUtil.finishObjectHeader(parcel, pos);
  }
}
