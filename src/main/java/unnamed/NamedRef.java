package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class NamedRef extends AbstractParcelable implements Parcelable {

  public static final Creator<NamedRef> CREATOR = new PeopleCreator(20);

  public final PersonRef group;

  public final String label;


  public NamedRef(PersonRef group,
      String label) {
    this.group = group;
    this.label = label;
  }


  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof NamedRef))
      return false;
    if (this == other)
      return true;
    NamedRef ref = (NamedRef) other;
    return Objects.equals(group, ref.group) &&
        Objects.equals(label, ref.label);
  }


  @Override
  public final int hashCode() {
    return Objects.hash(group, label);
  }


  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    PersonRef group = this.group;
    int pos = ParcelUtil.beginObjectHeader(parcel, 20293);
    // The reader takes group from field 2 and label from field 3 and skips any other id. A field
    // that is never written stays null.
    ParcelUtil.writeParcelable(parcel, 2, group, flag);
    ParcelUtil.writeString(parcel, 3, label);
    ParcelUtil.finishObjectHeader(parcel, pos);
  }
}
