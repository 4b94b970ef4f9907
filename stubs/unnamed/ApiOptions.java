// Stand-in for the Play services API options: the API, whether test rules apply, the calling
// app, and whether validation is strict.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiOptions implements Parcelable {
    public static final Parcelable.Creator<ApiOptions> CREATOR = new Parcelable.Creator<ApiOptions>() {
        @Override
        public ApiOptions createFromParcel(Parcel in) {
            ApiOptions options = new ApiOptions(null, in.readInt() != 0, null);
            options.strictValidation = in.readInt() != 0;
            return options;
        }

        @Override
        public ApiOptions[] newArray(int size) {
            return new ApiOptions[size];
        }
    };

    public final ApiSpec api;
    public final boolean useTestRules;
    public final ClientInfo clientInfo;
    public boolean strictValidation;

    public ApiOptions(ApiSpec api, boolean useTestRules, ClientInfo clientInfo) {
        this.api = api;
        this.useTestRules = useTestRules;
        this.clientInfo = clientInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(useTestRules ? 1 : 0);
        out.writeInt(strictValidation ? 1 : 0);
    }
}
