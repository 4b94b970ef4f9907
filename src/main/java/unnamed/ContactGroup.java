package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class ContactGroup extends AbstractParcelable implements Parcelable {

  /**
   * Kind 17 reads fields 2 to 8 into the constructor and skips unknown ids. It fills the member
   * list with GroupMember objects.
   */
  public static final Creator<ContactGroup> CREATOR = new PeopleCreator(17);

  /**
   * Stays null until getMembers runs, and stays null for good if memberList is null.
   */
  private List membersCache;

  public final String displayName;

  public final Long rank;

  private final List memberList;

  public final String sourceId;

  public final Long createdAt;

  public final Long updatedAt;

  public final ExtraValue extra;


  public ContactGroup(String displayName,
      Long rank,
      List memberList,
      String sourceId,
      Long createdAt,
      Long updatedAt,
      ExtraValue extra) {
    this.displayName = displayName;
    this.rank = rank;
    this.memberList = memberList;
    this.sourceId = sourceId;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.extra = extra;
  }


  // Lazily copies the member list on first access.
  public final List getMembers() {
    // A null memberList leaves the cache null, so every call returns null. After a copy is made,
    // the same list object is returned each time, so changes to it show up in equals, hashCode and
    // parcelling.
    if (membersCache == null) {
      List list = memberList;
      if (list != null) {
        membersCache = new ArrayList(list.size());
        for (Object o : (List) list) {
          // Each element must be a GroupMember, or the cast throws ClassCastException.
          membersCache.add((GroupMember) o);
        }
      }
    }
    return membersCache;
  }


  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ContactGroup))
      return false;
    if (this == other)
      return true;
    ContactGroup group = (ContactGroup) other;
    return Objects.equals(displayName, group.displayName) &&
        Objects.equals(rank, group.rank) &&
        Objects.equals(getMembers(), group.getMembers()) &&
        Objects.equals(sourceId, group.sourceId) &&
        Objects.equals(createdAt, group.createdAt) &&
        Objects.equals(updatedAt, group.updatedAt) &&
        Objects.equals(extra, group.extra);
  }


  @Override
  public final int hashCode() {
    String name = displayName;
    Long rankValue = rank;
    List listA = getMembers();
    return Objects.hash(name, rankValue, listA, sourceId, createdAt, updatedAt, extra);
  }


  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    String displayName = this.displayName;
    int pos = ParcelUtil.beginObjectHeader(parcel, 20293);
    ParcelUtil.writeString(parcel, 2, displayName);
    ParcelUtil.writeList(parcel, 3, getMembers());
    ParcelUtil.writeString(parcel, 4, sourceId);
    ParcelUtil.writeLong(parcel, 5, createdAt);
    ParcelUtil.writeLong(parcel, 6, updatedAt);
    ParcelUtil.writeLong(parcel, 7, rank);
    ParcelUtil.writeParcelable(parcel, 8, extra, flag);
    ParcelUtil.finishObjectHeader(parcel, pos);
  }

}
