/*
 * Extends the standard Flutter codec with three custom type bytes, 129, 130 and 131, for
 * InputType, InputImage and RecognizedText. Each value is written as its type byte followed by an
 * ordinary value, either an int or a list of fields, through recursive writeValue calls.
 * readValueOfType rebuilds the object from that value in the same order. The field order in each
 * list is therefore the wire format that both sides must share.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Message codec for the text recognition input and output types.
 */
public final class VisionMessageCodec extends StandardMessageCodec {
    /**
     * One shared instance. The codec holds no state of its own.
     */
    public static final VisionMessageCodec INSTANCE = new VisionMessageCodec();

    public VisionMessageCodec() {}

    @Override
    protected void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object value) {
        // An InputType is sent as its value int, and reading indexes values() with it, so each
        // value must equal the constant's position. BYTES writes 129 then 1, and reading 1 returns
        // values()[1], which is BYTES.
        if (value instanceof InputType) {
            byteArrayOutputStream.write(129);
            writeValue(byteArrayOutputStream, value == null ? null : ((InputType) value).value);
        } else if (value instanceof InputImage) {
            // The field order is filePath, bytes, inputType, and the nested inputType goes through
            // the 129 branch.
            byteArrayOutputStream.write(130);
            InputImage input = (InputImage) value;
            ArrayList<Object> list = new ArrayList<Object>(3);
            list.add(input.filePath);
            list.add(input.bytes);
            list.add(input.inputType);
            writeValue(byteArrayOutputStream, list);
        } else if (value instanceof RecognizedText) {
            byteArrayOutputStream.write(131);
            RecognizedText output = (RecognizedText) value;
            ArrayList<Object> list = new ArrayList<Object>(2);
            list.add(output.fullText);
            list.add(output.lines);
            writeValue(byteArrayOutputStream, list);
        } else {
            super.writeValue(byteArrayOutputStream, value);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case (byte) 129:
                {
                    Object value = readValue(buffer);
                    // An int with no matching constant throws ArrayIndexOutOfBoundsException.
                    return value == null ? null : InputType.values()[((Number) value).intValue()];
                }
            case (byte) 130:
                {
                    // filePath and bytes may be null. A null inputType is rejected, just as the
                    // 131 branch rejects null text fields through the setters.
                    ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
                    InputImage result = new InputImage(0);
                    result.filePath = (String) list.get(0);
                    result.bytes = (byte[]) list.get(1);
                    InputType inputType = (InputType) list.get(2);
                    if (inputType == null) {
                        throw new IllegalStateException("Nonnull field \"inputType\" is null.");
                    }
                    result.inputType = inputType;
                    return result;
                }
            case (byte) 131:
                {
                    ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
                    RecognizedText result = new RecognizedText(0);
                    // The setters throw IllegalStateException if fullText or lines is null.
                    result.setFullText((String) list.get(0));
                    result.setLines((List) list.get(1));
                    return result;
                }
            default:
                // Any other type byte is decoded by the standard codec.
                return super.readValueOfType(type, buffer);
        }
    }
}
