/*
 * Reads one of three parcelables from the field-tagged parcel layout that ParcelUtil writes. The
 * constructor's id picks the type: BundleParcel for 8, DiagnosticSignalParcel for 7 and
 * EventParcel for any other value. Each branch reads the object header to find the end, walks
 * field headers until that end, keeps the field ids it knows and skips the rest, then checks that
 * the end was hit exactly. writeEventParcel is the writing half for events, and its field ids
 * match the event branch.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the measurement parcelables back from a Parcel; the id picks the type (7
 * DiagnosticSignalParcel, 8 BundleParcel, 9 EventParcel).
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int creatorId;

    public ParcelCreator(int creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Field ids 2 to 6 mirror the event reader below; a null name, params or origin writes no
     * field at all and reads back as null.
     */
    public static void writeEventParcel(EventParcel event, Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 2, event.name);
        ParcelUtil.writeParcelable(parcel, 3, event.params, flags);
        ParcelUtil.writeString(parcel, 4, event.origin);
        ParcelUtil.writeLong(parcel, 5, event.creationTimestamp);
        ParcelUtil.writeLong(parcel, 6, event.triggerTimestamp);
        ParcelUtil.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // end is the absolute position where this object's fields stop; each loop below runs until
        // the parcel position reaches it.
        int end = ParcelUtil.readHeader(parcel);
        if (creatorId == 8) {
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits, which are the field id: a header of
                // 0x00040002 gives id 2.
                if ((char) header == 2) {
                    bundle = ParcelUtil.readBundle(parcel, header);
                } else {
                    ParcelUtil.skipField(parcel, header);
                }
            }
            // Throws if the last field ran past end or stopped short of it, instead of returning
            // an object read from misaligned data.
            ParcelUtil.checkEnd(parcel, end);
            return new BundleParcel(bundle);
        }
        if (creatorId == 7) {
            String signalName = null;
            String signalMetadata = null;
            // Fields that are absent keep these defaults: null strings, count 0 and sum 0.
            int count = 0;
            long sum = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        signalName = ParcelUtil.readString(parcel, header);
                        break;
                    case 3:
                        signalMetadata = ParcelUtil.readString(parcel, header);
                        break;
                    case 4:
                        count = ParcelUtil.readInt(parcel, header);
                        break;
                    case 5:
                        sum = ParcelUtil.readLong(parcel, header);
                        break;
                    default:
                        ParcelUtil.skipField(parcel, header);
                }
            }
            ParcelUtil.checkEnd(parcel, end);
            return new DiagnosticSignalParcel(signalName, signalMetadata, count, sum);
        }
        String name = null;
        BundleParcel params = null;
        String origin = null;
        long creationTimestamp = 0;
        long triggerTimestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    name = ParcelUtil.readString(parcel, header);
                    break;
                case 3:
                    // The params field is read through BundleParcel.CREATOR, and readParcelable
                    // then moves the position to the field's declared end.
                    params = (BundleParcel) ParcelUtil.readParcelable(parcel, header, BundleParcel.CREATOR);
                    break;
                case 4:
                    origin = ParcelUtil.readString(parcel, header);
                    break;
                case 5:
                    creationTimestamp = ParcelUtil.readLong(parcel, header);
                    break;
                case 6:
                    triggerTimestamp = ParcelUtil.readLong(parcel, header);
                    break;
                default:
                    ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        return new EventParcel(name, params, origin, creationTimestamp, triggerTimestamp);
    }

    @Override
    public Object[] newArray(int size) {
        // Must agree with createFromParcel's choice: 7 and 8 get their own array types and every
        // other id gets an EventParcel array.
        return creatorId == 7 ? new DiagnosticSignalParcel[size] : creatorId == 8 ? new BundleParcel[size] : new EventParcel[size];
    }
}
