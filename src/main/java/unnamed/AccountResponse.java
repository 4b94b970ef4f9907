/*
 * Holds a version number and two nested parcelables, and writes them into a Parcel as one
 * header-framed object with fields tagged 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountResponse extends AbstractParcelable {
  public static final Parcelable.Creator<AccountResponse> CREATOR = new ParcelCreator(20);

  final int versionCode;
  public final ServiceEvent accountInfo;
  public final ResponsePayload serviceData;

  public AccountResponse(int versionCode, ServiceEvent accountInfo, ResponsePayload serviceData) {
    this.versionCode = versionCode;
    this.accountInfo = accountInfo;
    this.serviceData = serviceData;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader returns the position that finishObjectHeader needs to close the frame, so
    // every field write has to fall between the two calls.
    int pos = ParcelUtil.beginObjectHeader(dest, 20293);
    ParcelUtil.writeInt(dest, 1, this.versionCode);
    ParcelUtil.writeParcelable(dest, 2, this.accountInfo, flags);
    ParcelUtil.writeParcelable(dest, 3, this.serviceData, flags);
    ParcelUtil.finishObjectHeader(dest, pos);
  }
}
