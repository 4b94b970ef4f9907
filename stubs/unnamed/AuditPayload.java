// Stand-in for the Play services audit API's answer: the status of the audit call and the flags it
// matched (null when none).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class AuditPayload implements Parcelable {
    public static final Parcelable.Creator<AuditPayload> CREATOR = new Parcelable.Creator<AuditPayload>() {
        @Override
        public AuditPayload createFromParcel(Parcel in) {
            return new AuditPayload(Status.CREATOR.createFromParcel(in));
        }

        @Override
        public AuditPayload[] newArray(int size) {
            return new AuditPayload[size];
        }
    };

    public final Status status;
    public final MatchFlags flags;

    public AuditPayload(Status status) {
        this.status = status;
        this.flags = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        status.writeToParcel(out, flags);
    }
}
