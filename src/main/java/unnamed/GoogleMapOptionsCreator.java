/*
 * Decodes a GoogleMapOptions from a Parcel written as a sequence of tagged fields. It reads a
 * header giving the end position, then loops over field headers, storing each known id in a local.
 * Unknown ids are skipped. Once the end position is checked, it passes all values to the
 * GoogleMapOptions constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute parcel position where this object's data stops; the
        // loop reads until it.
        int end = ParcelUtil.readHeader(parcel);
        // Byte fields start at -1 and object fields at null, so any id absent from the parcel
        // reaches the constructor with that default.
        byte field6 = -1;
        byte field7 = -1;
        byte field8 = -1;
        byte field9 = -1;
        byte field10 = -1;
        byte field11 = -1;
        byte field12 = -1;
        byte field14 = -1;
        byte field15 = -1;
        byte field19 = -1;
        int field23 = -1;
        CameraPosition cameraPosition = null;
        Float field16 = null;
        Float field17 = null;
        LatLngBounds latLngBounds = null;
        Integer field20 = null;
        String field21 = null;
        // Unlike the other numeric defaults, field 4 defaults to 0 and field 23 to -1.
        int field4 = 0;
        byte field2 = -1;
        byte field3 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int are the field id; the whole int is passed on so
            // the helper can read the field's size.
            switch ((char) (65535 & readInt)) {
                case 2:
                    field2 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 5:
                    cameraPosition = (CameraPosition) ParcelUtil.readParcelable(parcel, readInt, CameraPosition.CREATOR);
                    break;
                case 6:
                    field6 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 8:
                    field8 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 9:
                    field9 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 10:
                    field10 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 11:
                    field11 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 12:
                    field12 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 14:
                    field14 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 15:
                    field15 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 16:
                    field16 = ParcelUtil.readFloatObject(parcel, readInt);
                    break;
                case 17:
                    field17 = ParcelUtil.readFloatObject(parcel, readInt);
                    break;
                case 18:
                    latLngBounds = (LatLngBounds) ParcelUtil.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                case 19:
                    field19 = ParcelUtil.readByte(parcel, readInt);
                    break;
                case 20:
                    field20 = ParcelUtil.readIntegerObject(parcel, readInt);
                    break;
                case 21:
                    field21 = ParcelUtil.readString(parcel, readInt);
                    break;
                case 23:
                    field23 = ParcelUtil.readInt(parcel, readInt);
                    break;
                // Ids with no case here, such as 1, 13 or 22, are skipped by size so later fields
                // still line up.
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        // Verifies that reading stopped exactly at the end position taken from the header.
        ParcelUtil.checkEnd(parcel, end);
        // Argument order follows the constructor, not the ids, so fields 13, 18 and 22 sit in
        // non-numeric places.
        return new GoogleMapOptions(field2, field3, field4, cameraPosition, field6, field7, field8, field9, field10,
                field11, field12, field14, field15, field16, field17, latLngBounds, field19, field20, field21, field23);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized for GoogleMapOptions so arrays built by Parcel hold the concrete type.
        return new GoogleMapOptions[i];
    }
}
