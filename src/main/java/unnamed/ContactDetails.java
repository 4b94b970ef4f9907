/*
 * Immutable value holding a person reference and six contact strings, compared field by field and
 * written to a Parcel as numbered fields. equals and hashCode use the same seven fields, so equal
 * instances hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class ContactDetails extends AbstractParcelable implements Parcelable {

  public static final Creator<ContactDetails> CREATOR = new ParcelCreator(1);

  public final PersonRef group;

  public final String firstName;

  public final String photoUri;

  public final String email;

  public final String phone;

  public final String address;

  public final String note;


  public ContactDetails(PersonRef group,
      String firstName,
      String photoUri,
      String email,
      String phone,
      String address,
      String note) {
    this.group = group;
    this.firstName = firstName;
    this.photoUri = photoUri;
    this.email = email;
    this.phone = phone;
    this.address = address;
    this.note = note;
  }


  @Override
  public final boolean equals(Object other) {
    // A null or foreign-typed argument fails the instanceof test and returns false before the
    // identity shortcut is reached.
    if (!(other instanceof ContactDetails))
      return false;
    if (this == other)
      return true;
    ContactDetails details = (ContactDetails) other;
    // Objects.equals treats two nulls as equal, so any field may be null on both sides.
    return Objects.equals(group, details.group) &&
        Objects.equals(firstName, details.firstName) &&
        Objects.equals(photoUri, details.photoUri) &&
        Objects.equals(email, details.email) &&
        Objects.equals(phone, details.phone) &&
        Objects.equals(address, details.address) &&
        Objects.equals(note, details.note);
  }


  @Override
  public final int hashCode() {
    PersonRef groupRef = group;
    String first = firstName;
    String photo = photoUri;
    String mail = email;
    String phoneNumber = phone;
    String addressText = address;
    String noteText = note;
    return Objects.hash(groupRef, first, photo, mail, phoneNumber, addressText, noteText);
  }


  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    PersonRef group = this.group;
    // The returned position must be handed to finishObjectHeader once every field is written. Ids
    // do not follow declaration order: note is field 4 and photoUri is field 17, so any reader
    // must match these ids rather than the constructor's argument order.
    int pos = ParcelUtil.beginObjectHeader(parcel, 20293);
    ParcelUtil.writeParcelable(parcel, 2, group, flag);
    ParcelUtil.writeString(parcel, 3, firstName);
    ParcelUtil.writeString(parcel, 4, note);
    ParcelUtil.writeString(parcel, 5, email);
    ParcelUtil.writeString(parcel, 6, phone);
    ParcelUtil.writeString(parcel, 7, address);
    ParcelUtil.writeString(parcel, 17, photoUri);
    ParcelUtil.finishObjectHeader(parcel, pos);
  }
}
