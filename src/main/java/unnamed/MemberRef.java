package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class MemberRef extends AbstractParcelable implements Parcelable {

  public static final Creator<MemberRef> CREATOR = new PeopleCreator(18);

  public final PersonRef group;

  public final Long timestamp;


  public MemberRef(PersonRef group,
      Long timestamp) {
    this.group = group;
    this.timestamp = timestamp;
  }


  @Override
  public final boolean equals(Object other) {
    // instanceof rejects null and other types before the identity check. Objects.equals then
    // accepts matching nulls.
    if (!(other instanceof MemberRef))
      return false;
    if (this == other)
      return true;
    MemberRef ref = (MemberRef) other;
    return Objects.equals(group, ref.group) &&
        Objects.equals(timestamp, ref.timestamp);
  }


  @Override
  public final int hashCode() {
    return Objects.hash(group, timestamp);
  }


  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    PersonRef group = this.group;
    int pos = ParcelUtil.beginObjectHeader(parcel, 20293);
    // The reader switches on the id, so write order is free, but ids 2 and 3 must match kind 18.
    ParcelUtil.writeParcelable(parcel, 2, group, flag);
    ParcelUtil.writeLong(parcel, 3, timestamp);
    ParcelUtil.finishObjectHeader(parcel, pos);

  }
}
