/*
 * Writes and reads the field-tagged parcel layout used by the parcelables here, and adds a few
 * argument checks and a main-thread post. Writers of variable-length values reserve a size slot,
 * write the value, then go back and fill the slot in; fixed-width writers put the size straight
 * into the header. Readers take the header int that their caller's loop has already read, work out
 * the size the same way, and for variable-length values move to the field's end afterwards.
 * readHeader and checkEnd bracket each object, so a reader can loop up to the end and confirm it
 * stopped exactly there.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Safe-parcel format. An object is a header (id 20293, size) followed by fields; each field is a
 * header int (size in the high 16 bits, field id in the low 16) followed by its value. A size of
 * 0xFFFF means the real size follows as an int. Null values are not written.
 */
public final class ParcelUtil {
    private static final int OBJECT_HEADER = 20293;

    private ParcelUtil() {
    }

    // ---- writing

    public static int beginObjectHeader(Parcel parcel, int id) {
        // Must be paired with finishObjectHeader on the returned position once all fields are
        // written.
        return beginField(parcel, id);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        // 0xFFFF in the high 16 bits flags that the size is not in the header but in the next int,
        // which starts as a 0 placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just after the placeholder, where the value begins.
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The placeholder sits 4 bytes before start. For a value running from 108 to 140, 32 is
        // written at 104 and the position is put back to 140, so writing continues after the
        // value.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeSmallHeader(Parcel parcel, int id, int size) {
        // The size occupies the high 16 bits and the id the low 16: id 5 with size 8 gives
        // 0x00080005. Both must fit in 16 bits, and a size of 0xFFFF would be read as the long
        // form.
        parcel.writeInt((size << 16) | id);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeSmallHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // A boolean takes a whole 4-byte int, 1 or 0, because it is written with writeInt.
        writeSmallHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeSmallHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null string writes nothing, not even a header, so the reader sees the field as absent
        // and keeps its default.
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeSmallHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeByte(Parcel parcel, int id, byte value) {
        // A byte is likewise widened to a 4-byte int, matching readByte's readInt.
        writeSmallHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
        // A null boxed value is also left out; otherwise it is written exactly as the primitive.
        if (value != null) {
            writeInt(parcel, id, value);
        }
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        if (value != null) {
            writeFloat(parcel, id, value);
        }
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeSmallHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStrongBinder(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStringList(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStringArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeByteArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            finishField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            // The nested value writes whatever its writeToParcel writes, and the surrounding size
            // covers all of it, so a reader can skip it whole.
            value.writeToParcel(parcel, flags);
            finishField(parcel, start);
        }
    }

    public static void writeList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeTypedList(value);
            finishField(parcel, start);
        }
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishField(parcel, start);
        }
    }

    // ---- reading

    private static int fieldSize(Parcel parcel, int header) {
        // Uses the long form when the high 16 bits are all ones: the size is the following int,
        // which this call consumes. Otherwise the unsigned high 16 bits are the size, so
        // 0x00040002 gives 4.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        // Rejects a header whose id is not 20293, a negative size, or a size running past the
        // parcel's data: with start 8, size 40 and data size 44, 48 > 44 throws.
        if ((char) header != OBJECT_HEADER || size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalArgumentException("Bad object header: " + Integer.toHexString(header));
        }
        // Returned as an absolute position, which the createFromParcel loops compare against
        // dataPosition.
        return start + size;
    }

    public static void checkEnd(Parcel parcel, int end) {
        // Both an overread and a stop short of end throw, since only equality passes.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        // Skipping works for both header forms, because fieldSize has already consumed the
        // long-form size int.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read only to move past a long-form size int; the value itself is then read
        // at its fixed width.
        fieldSize(parcel, header);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        fieldSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        fieldSize(parcel, header);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        fieldSize(parcel, header);
        return parcel.readFloat();
    }

    public static byte readByte(Parcel parcel, int header) {
        fieldSize(parcel, header);
        return (byte) parcel.readInt();
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        // Autoboxes the int that was read, so this never returns null; an absent field is simply
        // never read.
        return readInt(parcel, header);
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return readFloat(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        fieldSize(parcel, header);
        return parcel.readDouble();
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // After reading, the position is set to start plus the declared size, so the next header
        // is read at the field's boundary however many bytes the read itself consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readStringList(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        ArrayList value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        // The bundle is read with this class's class loader for the types inside it.
        Bundle value = parcel.readBundle(ParcelUtil.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        // The creator reads from the current position, and the position is then moved to the end
        // set by the field's size.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        ArrayList value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    // ---- checks

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        // An empty string fails the same way as null, with the message converted by
        // String.valueOf.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    /** Runs the task on the main thread. */
    public static void postTask(Runnable task) {
        // Each call makes a new Handler on the main looper and queues the task, so it runs on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
