package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateRequest extends ffw {
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new fji(16);
    public final int operation;
    public final IBinder binder;
    public final IBinder callbackBinder;
    public final PendingIntent pendingIntent;
    public final String identifier;

    public LocationUpdateRequest(int operation, IBinder binder, IBinder callbackBinder, PendingIntent pendingIntent, String identifier) {
        this.operation = operation;
        this.binder = binder;
        this.callbackBinder = callbackBinder;
        this.pendingIntent = pendingIntent;
        this.identifier = identifier;
    }

    /**
     * Always uses operation 2 with no PendingIntent. A null modularBinder is written as a null
     * binder.
     */
    public static LocationUpdateRequest create(IInterface modularBinder, fme listenerStub, String str) {
        return new LocationUpdateRequest(2, modularBinder != null ? (IBinder) modularBinder : null, (IBinder) listenerStub, null, str);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1, 2, 3, 4 and 6 identify each value in the parcel and must not be renumbered.
        // m closes the block that l opened.
        int header = fmh.l(parcel, 20293);
        fmh.r(parcel, 1, this.operation);
        fmh.z(parcel, 2, this.binder);
        fmh.z(parcel, 3, this.callbackBinder);
        fmh.F(parcel, 4, this.pendingIntent, flags);
        fmh.G(parcel, 6, this.identifier);
        fmh.m(parcel, header);
    }
}
