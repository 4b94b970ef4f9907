/*
 * One Parcelable.Creator serves several parcel types, chosen by the id it is built with.
 * createFromParcel reads every tagged field of the parcel into a shared set of locals. The id then
 * picks which constructor receives them, and newArray makes an array of that same type.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.internal.DeviceOrientationRequestInternal;
import com.google.android.gms.location.internal.DeviceOrientationRequestUpdateData;
import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;
import com.google.android.gms.vision.text.internal.client.SymbolBoxParcel;
import com.google.android.gms.vision.text.internal.client.TextRecognizerOptions;

/**
 * Reads the safe-parcel vision and location types that name it, by id: 3 BarcodeDetectorOptions,
 * 7 SymbolBoxParcel, 8 TextRecognizerOptions, 12 DeviceOrientationRequestInternal,
 * 13 (and any other id) DeviceOrientationRequestUpdateData, 4 LandmarkParcel, 16 LocationUpdateRequest. Unknown field ids are skipped. The orientation request's
 * client list (id 2) has no element type named by any caller: it is skipped and reads as the empty
 * client list.
 */
public final class IndexedCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, this id selects both which fields are read and which type is built.
     */
    private final int id;

    public IndexedCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object's data, and the loop below reads fields
        // until it reaches that position.
        int end = ParcelUtil.readHeader(parcel);
        // These locals keep their defaults (0, false, null) whenever the parcel leaves out the
        // matching field, and those defaults go into the constructor.
        int number = 0;
        boolean flag = false;
        String text = null;
        DeviceOrientationRequest request = null;
        DeviceOrientationRequestInternal internal = null;
        IBinder listener = null;
        IBinder callback = null;
        PendingIntent pendingIntent = null;
        PointF point = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, unsigned, as the field id; a
            // header of 0x00030002 gives field 2.
            int field = (char) header;
            // Each branch pairs a type id with one of its field ids. The same local can serve
            // different fields for different types; text, for example, is field 2 for id 8, field
            // 3 for id 12 and field 6 for id 16.
            if ((id == 3 && field == 2) || ((id == 13 || id == 4 || id == 16) && field == 1)) {
                number = ParcelUtil.readInt(parcel, header);
            } else if (id == 3 && field == 3) {
                flag = ParcelUtil.readBoolean(parcel, header);
            } else if ((id == 8 && field == 2) || (id == 12 && field == 3) || (id == 16 && field == 6)) {
                text = ParcelUtil.readString(parcel, header);
            } else if (id == 12 && field == 1) {
                request = (DeviceOrientationRequest) ParcelUtil.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
            } else if (id == 13 && field == 2) {
                internal = (DeviceOrientationRequestInternal) ParcelUtil.readParcelable(parcel, header, DeviceOrientationRequestInternal.CREATOR);
            } else if (id == 4 && field == 2) {
                point = (PointF) ParcelUtil.readParcelable(parcel, header, PointF.CREATOR);
            } else if (id == 16 && field == 4) {
                pendingIntent = (PendingIntent) ParcelUtil.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else if ((id == 13 || id == 16) && field == 3) {
                listener = ParcelUtil.readBinder(parcel, header);
            } else if ((id == 13 && field == 4) || (id == 16 && field == 2)) {
                callback = ParcelUtil.readBinder(parcel, header);
            } else {
                // Any field no branch claims for this id is skipped. This keeps the read position
                // in step, so the loop still ends at the end position.
                ParcelUtil.skipField(parcel, header);
            }
        }
        // checkEnd runs after the loop, so the parcel's position must match the end that
        // readHeader gave.
        ParcelUtil.checkEnd(parcel, end);
        // Id 7 builds its object from no fields. Every id that is not listed, 13 among them, falls
        // to the default case.
        switch (id) {
            case 3:
                return new BarcodeDetectorOptions(number, flag);
            case 4:
                return new LandmarkParcel(number, point);
            case 16:
                return new LocationUpdateRequest(number, callback, listener, pendingIntent, text);
            case 7:
                return new SymbolBoxParcel();
            case 8:
                return new TextRecognizerOptions(text);
            case 12:
                // For id 12, the clients argument is always EMPTY_CLIENTS, whatever the parcel
                // held.
                return new DeviceOrientationRequestInternal(request, DeviceOrientationRequestInternal.EMPTY_CLIENTS, text);
            default:
                return new DeviceOrientationRequestUpdateData(number, internal, listener, callback);
        }
    }

    /**
     * The cases here match createFromParcel's switch, so an unlisted id again gives
     * DeviceOrientationRequestUpdateData.
     */
    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 3:
                return new BarcodeDetectorOptions[size];
            case 4:
                return new LandmarkParcel[size];
            case 16:
                return new LocationUpdateRequest[size];
            case 7:
                return new SymbolBoxParcel[size];
            case 8:
                return new TextRecognizerOptions[size];
            case 12:
                return new DeviceOrientationRequestInternal[size];
            default:
                return new DeviceOrientationRequestUpdateData[size];
        }
    }
}
