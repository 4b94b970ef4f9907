/*
 * Carries granted scopes and a server auth code, writes them as Parcel fields 1 and 2, and derives
 * its status from whether the code is present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class ServerAuthResponse extends AbstractParcelable implements HasStatus {
  public static final Parcelable.Creator<ServerAuthResponse> CREATOR = new ParcelCreator(18);

  public final List grantedScopes;
  public final String serverAuthCode;

  @Override
  public final Status getStatus() {
    // Any non-null code yields Status.a and a null code yields Status.e; the scopes list plays no
    // part.
    return this.serverAuthCode != null ? Status.a : Status.e;
  }

  public ServerAuthResponse(List grantedScopes, String authCode) {
    this.grantedScopes = grantedScopes;
    this.serverAuthCode = authCode;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    List scopes = this.grantedScopes;
    int pos = ParcelUtil.beginObjectHeader(out, 20293);
    ParcelUtil.writeList(out, 1, scopes);
    ParcelUtil.writeString(out, 2, this.serverAuthCode);
    ParcelUtil.finishObjectHeader(out, pos);
  }
}
