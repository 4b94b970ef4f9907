package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A protobuf message of the app: built through a ProtoBuilder, written in the protobuf wire format.
 */
public abstract class ProtoMessage {
    /** Bits of the fields that are set. */
    public int bitField;

    /** A copy to change, while this one stays as it is. */
    protected abstract ProtoMessage copy();

    /** Writes the set fields. */
    protected abstract void writeTo(ByteArrayOutputStream out);

    public final ProtoBuilder newBuilder() {
        return new ProtoBuilder(this);
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    protected static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    protected static void writeInt64(ByteArrayOutputStream out, int field, long value) {
        writeVarint(out, field << 3);
        writeVarint(out, value);
    }

    protected static void writeMessage(ByteArrayOutputStream out, int field, ProtoMessage message) {
        byte[] bytes = message.toByteArray();
        writeVarint(out, field << 3 | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }
}
