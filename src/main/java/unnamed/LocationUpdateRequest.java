/*
 * Parcelable value that holds an operation code, two binders, an optional PendingIntent and a
 * string identifier. create builds an operation-2 request with no PendingIntent. writeToParcel
 * writes the fields under tags 1, 2, 3, 4 and 6, inside an object header opened and closed by
 * ParcelUtil.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationUpdateRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new IndexedCreator(16);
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

    public static LocationUpdateRequest create(IInterface modularBinder, Binder listenerStub, String str) {
        // A null interface becomes a null binder, and the listener stub is passed as the callback
        // binder.
        return new LocationUpdateRequest(2, modularBinder != null ? (IBinder) modularBinder : null, (IBinder) listenerStub, null, str);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishObjectHeader after all fields are
        // written.
        int header = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeInt(parcel, 1, this.operation);
        ParcelUtil.writeBinder(parcel, 2, this.binder);
        ParcelUtil.writeBinder(parcel, 3, this.callbackBinder);
        ParcelUtil.writeParcelable(parcel, 4, this.pendingIntent, flags);
        ParcelUtil.writeString(parcel, 6, this.identifier);
        ParcelUtil.finishObjectHeader(parcel, header);
    }
}
