/*
 * Parses protobuf wire bytes into a new message. parseFrom creates the instance reflectively from
 * the default instance's class, then walks the tags: each varint's field number and value go to
 * the subclass's readVarint, and fixed64, fixed32 and length-delimited fields are skipped by their
 * size. Any other wire type, a zero field number or truncated input throws ProtoParseException.
 */
package unnamed;

/**
 * The base of the app's protobuf messages: reads a message's wire form into a new instance of the
 * default instance's class, handing each varint field to the message and skipping the others.
 */
public abstract class ProtoLists {

    protected abstract void readVarint(int field, long value);

    public static ProtoLists parseFrom(ProtoLists defaultInstance, byte[] bytes, mvr registry) throws ProtoParseException {
        ProtoLists message;
        try {
            // The message class needs a declared no-argument constructor. A reflective failure
            // surfaces as IllegalStateException, not ProtoParseException.
            message = defaultInstance.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The position is a one-element array so that readRawVarint can advance it for the caller.
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readRawVarint(bytes, pos);
            // Example: tag byte 0x08 gives field 1 with wire type 0, and 0x1A gives field 3 with
            // wire type 2.
            int field = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (field == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            if (wireType == 0) {
                message.readVarint(field, readRawVarint(bytes, pos));
            } else if (wireType == 1 || wireType == 5 || wireType == 2) {
                long size = wireType == 1 ? 8 : wireType == 5 ? 4 : readRawVarint(bytes, pos);
                // Rejects a negative size, which a 64-bit varint can produce, and any length that
                // runs past the end of the bytes.
                if (size < 0 || size > bytes.length - pos[0]) {
                    throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                pos[0] += (int) size;
            } else {
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
        return message;
    }

    private static long readRawVarint(byte[] bytes, int[] pos) throws ProtoParseException {
        long result = 0;
        // Seven bits per byte, lowest first: 0xAC 0x02 gives 0x2C + (2 << 7) = 300. A tenth byte
        // with its high bit set ends the loop at shift 70 and counts as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }
}
