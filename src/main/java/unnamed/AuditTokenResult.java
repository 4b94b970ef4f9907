/*
 * The outer message of an audit-token result: one AuditTokenPayload as field 1, written only when
 * bit 1 of bitField is set. copy keeps the presence bits and refers to the same payload object.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * The fetchAuditToken result sent to Dart: the token's payload (field 1).
 */
public final class AuditTokenResult extends ProtoMessage {
    public static final AuditTokenResult defaultInstance = new AuditTokenResult();
    public AuditTokenPayload payload;

    @Override
    protected ProtoMessage copy() {
        AuditTokenResult copy = new AuditTokenResult();
        copy.bitField = bitField;
        copy.payload = payload;
        return copy;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        if ((bitField & 1) != 0) {
            writeMessage(out, 1, payload);
        }
    }
}
