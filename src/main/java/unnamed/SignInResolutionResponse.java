/*
 * Holds a status code, a result code and an optional resolution Intent, writes them as Parcel
 * fields 1 to 3, and reports success only for result code 0.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInResolutionResponse extends AbstractParcelable implements HasStatus {
  public static final Parcelable.Creator<SignInResolutionResponse> CREATOR = new ParcelCreator(17);

  final int statusCode;
  /**
   * resultCode and resolutionIntent are mutable, unlike statusCode, so getStatus reflects any
   * later change to resultCode.
   */
  public int resultCode;
  public Intent resolutionIntent;
  
  @Override
  public final Status getStatus() {
    // Any nonzero resultCode, positive or negative, yields Status.e.
    return resultCode == 0 ? Status.a : Status.e;
  }

  public SignInResolutionResponse() {
    // The default uses statusCode 2, resultCode 0 and no intent, so getStatus returns Status.a
    // until resultCode changes.
    this(2, 0, null);
  }

  public SignInResolutionResponse(int statusCode, int resultCode, Intent resultData) {
    this.statusCode = statusCode;
    this.resultCode = resultCode;
    this.resolutionIntent = resultData;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int pos = ParcelUtil.beginObjectHeader(dest, 20293);
    ParcelUtil.writeInt(dest, 1, this.statusCode);
    ParcelUtil.writeInt(dest, 2, this.resultCode);
    ParcelUtil.writeParcelable(dest, 3, this.resolutionIntent, flags);
    ParcelUtil.finishObjectHeader(dest, pos);
  }
}
