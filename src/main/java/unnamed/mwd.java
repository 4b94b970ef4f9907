/*
 * Turns protobuf-lite messages into wire bytes and back by reflection, with a FieldLayout cached
 * per class deciding which field carries which number. parseFrom makes a mutable instance from the
 * class's registered default, fills it through mergeFrom and a Reader, then freezes its lists;
 * toByteArray walks the same layout to write. J registers default instances, and defaultInstanceOf
 * initializes a class before looking one up.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's protobuf-lite messages. Each message answers the runtime's requests through
 * {@link #a}: 3 its raw message info, 4 a new mutable instance, 5 a new builder, 6 its default
 * instance, 7 its parser.
 *
 * <p>The messages' schema strings are blank, so serialization is driven by the message class's
 * declared instance fields, in declaration order: the n-th field is field number n. Left out of
 * that numbering are {@code memoizedIsInitialized}, the presence bits (an int field named
 * {@code presenceBits}, {@code bitFlags} or starting with {@code bitField}, never written) and
 * oneofs: an Object field {@code x} with an int field {@code xCase} is a oneof whose case is the
 * field number of its value. A singular field read from the wire sets its presence bit: the k-th
 * field that is not repeated is bit k - 1. Fields are
 * written in the protobuf wire format; default values (0, 0.0, false, "", empty bytes, null,
 * empty list) are not written; a double is wire type 1 (8 bytes, little-endian IEEE 754); a
 * repeated enum is a list of its numbers. The element class of a repeated message or bytes
 * ({@link mvg}) field is taken from the classes in the message info's objects, in field order;
 * there an Integer followed by a class is instead a oneof case and its member type (a message
 * class or Boolean), which reading that field number puts into the message's oneof. Fields that
 * the message does not declare are kept as read and written back after its known fields.
 */
public abstract class mwd implements mxb {
    /**
     * Filled by J; a class that never calls J has no entry, so lookups for it yield null.
     */
    private static final Map<Class<?>, mwd> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    /**
     * Each class's FieldLayout is built on first use and reused by every later read, write and
     * freeze of that class.
     */
    private static final Map<Class<?>, FieldLayout> LAYOUTS = new ConcurrentHashMap<>();

    /** The fields read that the message does not declare, as they were on the wire. */
    private byte[] unknownFields = new byte[0];

    /**
     * Subclasses answer each request code; this class itself asks only for 3, 4 and 5.
     */
    protected abstract Object a(int methodToInvoke, Object arg1);

    public static void J(Class<?> messageClass, mwd defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /** The parser of a message class: its default instance, which {@link #parseFrom} reads with. */
    public static Object F(Class<?> messageClass) {
        return defaultInstanceOf(messageClass);
    }

    public final mvy newBuilder() {
        return (mvy) a(5, null);
    }

    /** A builder that starts from this message's values. */
    public final mvy toBuilder() {
        mvy builder = newBuilder();
        // Field values are copied by reference, so both messages share the same list and nested
        // message objects.
        builder.instance = mutableCopyOfThis();
        return builder;
    }

    final mwd newMutableInstance() {
        return (mwd) a(4, null);
    }

    public static mwm mutableCopy(mwm list) {
        return new mxj(list);
    }

    public static mwd parseFrom(mwd defaultInstance, mvg bytes, mvr extensions) throws mws {
        return parseFrom(defaultInstance, bytes.toByteArray(), extensions);
    }

    public static mwd parseFrom(mwd defaultInstance, byte[] bytes, mvr extensions) throws mws {
        // A null array fails as malformed input; an empty array yields a message with every field
        // at its default.
        if (bytes == null) {
            throw new mws("No bytes to parse.");
        }
        mwd message = defaultInstance.newMutableInstance();
        message.mergeFrom(new Reader(bytes));
        message.makeImmutable();
        return message;
    }

    /**
     * Writes numbered fields in order, then each set oneof under its case number, then the kept
     * unknown bytes. A message with int count = 5 and String name = "" gives 08 05: tag (1 << 3) |
     * 0, then 5, with the empty name omitted.
     */
    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FieldLayout layout = layout(getClass());
        try {
            for (int i = 0; i < layout.fields.size(); i++) {
                writeField(out, i + 1, layout.fields.get(i).get(this));
            }
            for (Field[] oneof : layout.oneofs) {
                // A case of 0 means no member is set, so nothing is written for this oneof.
                int fieldNumber = oneof[1].getInt(this);
                if (fieldNumber != 0) {
                    writeField(out, fieldNumber, oneof[0].get(this));
                }
            }
            // Appending the kept unknown bytes last lets fields this class does not declare
            // survive a parse and re-serialize.
            out.write(unknownFields, 0, unknownFields.length);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * Only list fields among the numbered fields are frozen; oneof values, nested messages and
     * scalars are left as they are.
     */
    final void makeImmutable() {
        try {
            for (Field field : layout(getClass()).fields) {
                Object value = field.get(this);
                if (value instanceof mwm) {
                    ((mwm) value).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    final mwd mutableCopyOfThis() {
        mwd copy = newMutableInstance();
        try {
            // Takes every non-static field the class declares, presence bits and oneof case fields
            // included, not just the numbered ones.
            for (Field field : getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(this));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // unknownFields is declared on mwd, which the subclass's getDeclaredFields loop above does
        // not see; the array is shared, and mergeFrom only ever replaces it whole.
        copy.unknownFields = unknownFields;
        return copy;
    }

    private static mwd defaultInstanceOf(Class<?> messageClass) {
        try {
            // Initializing the class registers its default instance.
            Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return DEFAULT_INSTANCES.get(messageClass);
    }

    private static FieldLayout layout(Class<?> messageClass) {
        FieldLayout layout = LAYOUTS.get(messageClass);
        if (layout == null) {
            layout = new FieldLayout(messageClass);
            LAYOUTS.put(messageClass, layout);
        }
        return layout;
    }

    /** The numbered fields and the oneofs (value field, case field) of a message class. */
    private static final class FieldLayout {
        final List<Field> fields = new ArrayList<>();
        final List<Field[]> oneofs = new ArrayList<>();
        /**
         * Classes in the message info that are not oneof members, in the order they appear there.
         */
        final List<Class<?>> elementClasses = new ArrayList<>();
        /**
         * Oneof field number to member type, from the Integer and class pairs in the message info.
         */
        final Map<Integer, Class<?>> oneofMembers = new HashMap<>();
        /**
         * The presence-bit field, or null when the class has none; if several names match, the
         * last one seen is kept.
         */
        Field presence;

        FieldLayout(Class<?> messageClass) {
            List<Field> declared = new ArrayList<>();
            for (Field field : messageClass.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())
                        && !field.isSynthetic()
                        && !field.getName().equals("memoizedIsInitialized")) {
                    field.setAccessible(true);
                    if (field.getName().startsWith("bitField") || field.getName().equals("presenceBits")
                            || field.getName().equals("bitFlags")) {
                        presence = field;
                    } else {
                        declared.add(field);
                    }
                }
            }
            List<Field> caseFields = new ArrayList<>();
            for (Field field : declared) {
                // An Object field paired with an int field named after it plus Case becomes a
                // oneof; a value field without such a partner is recorded nowhere.
                if (field.getType() == Object.class) {
                    for (Field other : declared) {
                        if (other.getType() == int.class && other.getName().equals(field.getName() + "Case")) {
                            oneofs.add(new Field[] {field, other});
                            caseFields.add(other);
                        }
                    }
                }
            }
            for (Field field : declared) {
                // Every Object field is left out here, so a value field never takes a number even
                // without a case partner.
                if (field.getType() != Object.class && !caseFields.contains(field)) {
                    fields.add(field);
                }
            }
            // Fetching the default may run the class's static initializer; the info comes from
            // request code 3 and is cast to mxk.
            mwd defaultInstance = defaultInstanceOf(messageClass);
            mxk info = defaultInstance == null ? null : (mxk) defaultInstance.a(3, null);
            if (info != null) {
                for (int i = 0; i < info.objects.length; i++) {
                    if (info.objects[i] instanceof Integer) {
                        // The ++i consumes the class right after the Integer, so it is not also
                        // counted as an element class; objects that are neither are skipped.
                        oneofMembers.put((Integer) info.objects[i], (Class<?>) info.objects[++i]);
                    } else if (info.objects[i] instanceof Class) {
                        elementClasses.add((Class<?>) info.objects[i]);
                    }
                }
            }
        }

        /** Sets the presence bit of a singular field in the message. */
        void markPresent(mwd message, Field singularField) throws IllegalAccessException {
            if (presence == null) {
                return;
            }
            // Counts the non-list fields before the target: with fields int a, mwm tags, String b,
            // reading b gives bit 1 and ORs 2 into the presence field.
            int bit = 0;
            for (Field field : fields) {
                if (field == singularField) {
                    break;
                }
                if (!mwm.class.isAssignableFrom(field.getType())) {
                    bit++;
                }
            }
            if (bit < 32) {
                presence.setInt(message, presence.getInt(message) | 1 << bit);
            }
        }

        /** The element class of the index-th repeated field, or null for repeated strings. */
        Class<?> elementClass(Field listField) {
            // Counts every earlier list field, repeated strings and enums included: with fields
            // mwm names, mwm items, items takes element class index 1, and with only one class
            // listed it gets null and its elements are read as strings.
            int index = 0;
            for (Field field : fields) {
                if (field == listField) {
                    break;
                }
                if (mwm.class.isAssignableFrom(field.getType())) {
                    index++;
                }
            }
            return index < elementClasses.size() ? elementClasses.get(index) : null;
        }
    }

    private static void writeField(ByteArrayOutputStream out, int fieldNumber, Object value) {
        if (value instanceof Integer) {
            int intValue = (Integer) value;
            if (intValue != 0) {
                writeVarint(out, fieldNumber << 3);
                // The int is widened to long with its sign, so a negative value such as -1 takes
                // ten bytes.
                writeVarint(out, intValue);
            }
        } else if (value instanceof Long) {
            long longValue = (Long) value;
            if (longValue != 0) {
                writeVarint(out, fieldNumber << 3);
                writeVarint(out, longValue);
            }
        } else if (value instanceof Double) {
            // Raw bits decide the default, so 0.0 is skipped but -0.0 is written.
            long bits = Double.doubleToRawLongBits((Double) value);
            if (bits != 0) {
                writeVarint(out, (fieldNumber << 3) | 1);
                // Low byte first: 1.0, bits 0x3FF0000000000000, is written as 00 00 00 00 00 00 F0
                // 3F.
                for (int i = 0; i < 8; i++) {
                    out.write((int) (bits >>> (8 * i)));
                }
            }
        } else if (value instanceof Boolean) {
            if ((Boolean) value) {
                writeVarint(out, fieldNumber << 3);
                writeVarint(out, 1);
            }
        } else if (value instanceof String) {
            if (!((String) value).isEmpty()) {
                writeBytes(out, fieldNumber, ((String) value).getBytes(StandardCharsets.UTF_8));
            }
        } else if (value instanceof mvg) {
            if (((mvg) value).size() != 0) {
                writeBytes(out, fieldNumber, ((mvg) value).toByteArray());
            }
        } else if (value instanceof mwd) {
            // Nested messages have no default check, so a set message whose fields are all default
            // still writes its tag and a zero length.
            writeBytes(out, fieldNumber, ((mwd) value).toByteArray());
        } else if (value instanceof List) {
            // One tag per element: enum numbers are written as separate varints, not packed, and
            // empty strings inside a list are still written.
            for (Object element : (List<?>) value) {
                if (element instanceof String) {
                    writeBytes(out, fieldNumber, ((String) element).getBytes(StandardCharsets.UTF_8));
                } else if (element instanceof mvg) {
                    writeBytes(out, fieldNumber, ((mvg) element).toByteArray());
                } else if (element instanceof Integer) {
                    writeVarint(out, fieldNumber << 3);
                    writeVarint(out, (Integer) element);
                } else {
                    writeBytes(out, fieldNumber, ((mwd) element).toByteArray());
                }
            }
        }
    }

    /**
     * Wire type 2: field 2 holding "hi" becomes 12 02 68 69, the tag (2 << 3) | 2 = 18, then the
     * length, then the UTF-8 bytes.
     */
    private static void writeBytes(ByteArrayOutputStream out, int fieldNumber, byte[] bytes) {
        writeVarint(out, (fieldNumber << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Seven bits per byte, low group first, with the high bit meaning more follows: 300 becomes AC
     * 02. The unsigned shift lets negative values end after ten bytes.
     */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void mergeFrom(Reader reader) throws mws {
        FieldLayout layout = layout(getClass());
        ByteArrayOutputStream unknown = new ByteArrayOutputStream();
        try {
            while (!reader.atEnd()) {
                int start = reader.position;
                long tag = reader.readVarint();
                int fieldNumber = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                // Field number 0, or a tag so large that the int cast turns it negative, is
                // rejected.
                if (fieldNumber < 1) {
                    throw new mws("Invalid field number.");
                }
                Field field = fieldNumber <= layout.fields.size() ? layout.fields.get(fieldNumber - 1) : null;
                Class<?> type = field == null ? null : field.getType();
                // Oneof members are looked up only for numbers with no numbered field, and only
                // when the class has a oneof.
                Class<?> member = field == null && !layout.oneofs.isEmpty() ? layout.oneofMembers.get(fieldNumber) : null;
                if (wireType == 0 && (type == int.class || type == long.class || type == boolean.class)) {
                    long value = reader.readVarint();
                    // An int keeps the varint's low 32 bits; a boolean is true for any nonzero
                    // value.
                    if (type == int.class) {
                        field.setInt(this, (int) value);
                    } else if (type == long.class) {
                        field.setLong(this, value);
                    } else {
                        field.setBoolean(this, value != 0);
                    }
                    layout.markPresent(this, field);
                } else if (wireType == 1 && type == double.class) {
                    field.setDouble(this, Double.longBitsToDouble(reader.readFixed64()));
                    layout.markPresent(this, field);
                } else if (member != null && (member == Boolean.class ? wireType == 0 : wireType == 2)) {
                    // The value and its case go into the first recorded oneof pair; a later member
                    // read replaces the earlier one.
                    Field[] oneof = layout.oneofs.get(0);
                    oneof[0].set(this, member == Boolean.class
                            ? (Object) (reader.readVarint() != 0)
                            : parseFrom(defaultInstanceOf(member), reader.readBytes(), mvr.empty()));
                    oneof[1].setInt(this, fieldNumber);
                } else if (wireType == 0 && type != null && mwm.class.isAssignableFrom(type)) {
                    mwm list = (mwm) field.get(this);
                    // The list is replaced by a modifiable copy when it is null, the shared empty
                    // mxj.a, or frozen by makeImmutable, so the add below never meets a frozen
                    // list.
                    if (list == null || !list.isModifiable()) {
                        list = list == null ? mutableCopy(mxj.a) : mutableCopy(list);
                        field.set(this, list);
                    }
                    list.add((int) reader.readVarint());
                } else if (wireType == 2 && type != null && type != int.class && type != long.class && type != boolean.class) {
                    byte[] bytes = reader.readBytes();
                    if (type == String.class) {
                        field.set(this, new String(bytes, StandardCharsets.UTF_8));
                        layout.markPresent(this, field);
                    } else if (type == mvg.class) {
                        field.set(this, mvg.copyFrom(bytes));
                        layout.markPresent(this, field);
                    } else if (mwm.class.isAssignableFrom(type)) {
                        mwm list = (mwm) field.get(this);
                        if (list == null || !list.isModifiable()) {
                            list = list == null ? mutableCopy(mxj.a) : mutableCopy(list);
                            field.set(this, list);
                        }
                        // A null element class means a string element, mvg means bytes, and any
                        // other class is parsed as a nested message from its registered default.
                        Class<?> elementClass = layout.elementClass(field);
                        list.add(elementClass == null
                                ? new String(bytes, StandardCharsets.UTF_8)
                                : elementClass == mvg.class
                                ? mvg.copyFrom(bytes)
                                : parseFrom(defaultInstanceOf(elementClass), bytes, mvr.empty()));
                    } else {
                        // A singular message is parsed on its own and replaces any earlier value
                        // for the field rather than merging with it.
                        field.set(this, parseFrom(defaultInstanceOf(type), bytes, mvr.empty()));
                        layout.markPresent(this, field);
                    }
                } else {
                    // Anything not matched above, such as an unknown number or a varint for a
                    // string field, is skipped with its length checked and kept raw from the tag
                    // on; group and other unsupported wire types throw.
                    reader.skip(wireType);
                    unknown.write(reader.bytes, start, reader.position - start);
                }
            }
            // Assigned only after the whole input parses, so a throw leaves the earlier unknown
            // bytes in place.
            unknownFields = unknown.toByteArray();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the wire format; a truncated or malformed input throws {@link mws}. */
    private static final class Reader {
        private final byte[] bytes;
        private int position;

        Reader(byte[] bytes) {
            this.bytes = bytes;
        }

        boolean atEnd() {
            return position >= bytes.length;
        }

        long readVarint() throws mws {
            long value = 0;
            // At most ten bytes, for shifts 0 through 63; bits past 64 in the tenth byte fall off
            // the shift, and an eleventh continuation byte is malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                if (atEnd()) {
                    throw new mws("Truncated varint.");
                }
                byte b = bytes[position++];
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new mws("Malformed varint.");
        }

        byte[] readBytes() throws mws {
            long length = readVarint();
            // A length varint with the sign bit set reads as negative and is rejected; comparing
            // against the bytes left avoids adding to position and overflowing.
            if (length < 0 || length > bytes.length - position) {
                throw new mws("Truncated length-delimited field.");
            }
            byte[] result = new byte[(int) length];
            System.arraycopy(bytes, position, result, 0, result.length);
            position += result.length;
            return result;
        }

        long readFixed64() throws mws {
            // Bounds-checks and advances first, then reads the eight bytes back: i = 1 is the last
            // byte and lands in bits 56 to 63, giving little-endian order.
            skipBytes(8);
            long value = 0;
            for (int i = 1; i <= 8; i++) {
                value |= (bytes[position - i] & 0xFFL) << (64 - 8 * i);
            }
            return value;
        }

        /**
         * Moves past a value without keeping it; wire types 3 and 4 (groups), 6 and 7 are
         * rejected.
         */
        void skip(int wireType) throws mws {
            switch (wireType) {
                case 0:
                    readVarint();
                    break;
                case 1:
                    skipBytes(8);
                    break;
                case 2:
                    readBytes();
                    break;
                case 5:
                    skipBytes(4);
                    break;
                default:
                    throw new mws("Invalid wire type " + wireType + ".");
            }
        }

        private void skipBytes(int count) throws mws {
            if (count > bytes.length - position) {
                throw new mws("Truncated fixed-width field.");
            }
            position += count;
        }
    }
}
