/*
 * Extends the Flutter standard message codec with one custom type, CreateWebViewParams, carried as
 * a tagged two-element list. Writing emits type byte 129 followed by the list. Reading matches
 * that same tag and rebuilds the object field by field. Every other value is handled by the
 * standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MicroappMessageCodec extends StandardMessageCodec {

    public static final MicroappMessageCodec INSTANCE = new MicroappMessageCodec();

    @Override
    protected final Object readValueOfType(byte b, ByteBuffer buffer) {
        Object object;
        // A Java byte is signed, so the 129 written below reads back as -127 (129 - 256).
        if (b == -127) {
            ArrayList list = (ArrayList) this.readValue(buffer);
            CreateWebViewParams model = new CreateWebViewParams(0);
            // The list order must match writeValue: index 0 is the user agent suffix and index 1
            // is the console log file.
            model.userAgentSuffix = (String) list.get(0);
            model.consoleLogFile = (String) list.get(1);
            object = model;
        } else {
            object = super.readValueOfType(b, buffer);
        }
        return object;
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object object) {
        if (object instanceof CreateWebViewParams e) {
            byteArrayOutputStream.write(129);
            ArrayList list = new ArrayList(2);
            list.add(e.userAgentSuffix);
            list.add(e.consoleLogFile);
            // Recursing lets the standard codec encode the list and its String or null entries.
            this.writeValue(byteArrayOutputStream, list);
        } else {
            super.writeValue(byteArrayOutputStream, object);
        }
    }
}
