/*
 * A message with one nested AuditToken as field 1, written only when bit 1 of bitField is set;
 * copy refers to the same token object instead of copying it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Carries an audit token (field 1).
 */
public final class AuditTokenPayload extends ProtoMessage {
    public static final AuditTokenPayload defaultInstance = new AuditTokenPayload();
    public AuditToken token;

    @Override
    protected ProtoMessage copy() {
        AuditTokenPayload copy = new AuditTokenPayload();
        copy.bitField = bitField;
        copy.token = token;
        return copy;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        if ((bitField & 1) != 0) {
            writeMessage(out, 1, token);
        }
    }
}
