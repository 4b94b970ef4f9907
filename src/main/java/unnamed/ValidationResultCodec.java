/*
 * StandardMessageCodec that adds ValidationResult, written as tag 129 followed by its integer
 * code; all other values use the standard encoding.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class ValidationResultCodec extends StandardMessageCodec
{
    public static final ValidationResultCodec INSTANCE;
    
    @Override
    protected final Object readValueOfType(final byte b, final ByteBuffer byteBuffer) {
        Object o;
        // The 129 tag byte is read back signed as -127.
        if (b != -127) {
            o = super.readValueOfType(b, byteBuffer);
        }
        else {
            final Object value = this.readValue(byteBuffer);
            // The code is used as an index into values(), so 1 gives FACE_DETECTED; a null payload
            // yields null.
            o = ((value == null) ? null : ValidationResult.values()[((Number)value).intValue()]);
        }
        return o;
    }
    
    @Override
    protected final void writeValue(final ByteArrayOutputStream byteArrayOutputStream, final Object o) {
        if (o instanceof ValidationResult) {
            byteArrayOutputStream.write(129);
            Integer value;
            if (o == null) {
                value = null;
            }
            else {
                value = ((ValidationResult)o).code;
            }
            // The recursive call writes the code with the standard integer encoding, which the
            // -127 branch reads back.
            this.writeValue(byteArrayOutputStream, value);
        }
        else {
            super.writeValue(byteArrayOutputStream, o);
        }
    }
    
    static {
        INSTANCE = new ValidationResultCodec();
    }
    
    public ValidationResultCodec() {
        super();
    }
}
