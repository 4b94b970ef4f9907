/*
 * Pairs a status code with a request payload and writes both into a header-framed Parcel object as
 * fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultDataResponse extends AbstractParcelable {
  public static final Parcelable.Creator<ResultDataResponse> CREATOR = new ParcelCreator(19);

  final int statusCode;
  final RequestPayload payload;

  public ResultDataResponse(int statusCode, RequestPayload payload) {
    this.statusCode = statusCode;
    this.payload = payload;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The field ids and types written here have to stay in step with the reading side; renumbering
    // or reordering them breaks unparceling.
    int pos = ParcelUtil.beginObjectHeader(dest, 20293);
    ParcelUtil.writeInt(dest, 1, this.statusCode);
    ParcelUtil.writeParcelable(dest, 2, this.payload, flags);
    ParcelUtil.finishObjectHeader(dest, pos);
  }
}
