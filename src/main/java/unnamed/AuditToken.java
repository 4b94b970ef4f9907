/*
 * A message of two 64-bit fields with presence bits: bit 1 of bitField marks field 1 and bit 2
 * marks field 2. writeTo emits only the fields whose bit is set, so a value assigned without its
 * bit is not written; copy carries both the values and the bits.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * An audit token: a random id as two longs (fields 1 and 2).
 */
public final class AuditToken extends ProtoMessage {
    public static final AuditToken defaultInstance = new AuditToken();
    public long mostSignificantBits;
    public long leastSignificantBits;

    @Override
    protected ProtoMessage copy() {
        AuditToken copy = new AuditToken();
        copy.bitField = bitField;
        copy.mostSignificantBits = mostSignificantBits;
        copy.leastSignificantBits = leastSignificantBits;
        return copy;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        if ((bitField & 1) != 0) {
            writeInt64(out, 1, mostSignificantBits);
        }
        if ((bitField & 2) != 0) {
            writeInt64(out, 2, leastSignificantBits);
        }
    }
}
