/*
 * Singleton encoder whose class initializer builds four field keys: errorCode, isColdCall,
 * imageInfo and detectorOptions, tagged 1 to 4 in that order. Each key gets its own TagBuilder,
 * and its number is assigned before the tag is built and attached.
 */
package unnamed;

import java.io.IOException;

public final class DetectorErrorEncoder implements MessageEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    private static final FieldKey ERROR_CODE_KEY;
    private static final FieldKey IS_COLD_CALL_KEY;
    private static final FieldKey IMAGE_INFO_KEY;
    private static final FieldKey DETECTOR_OPTIONS_KEY;

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("errorCode");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        ERROR_CODE_KEY = field.build();
        field = new FieldKeyBuilder("isColdCall");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        IS_COLD_CALL_KEY = field.build();
        field = new FieldKeyBuilder("imageInfo");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        IMAGE_INFO_KEY = field.build();
        field = new FieldKeyBuilder("detectorOptions");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        DETECTOR_OPTIONS_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        DetectorError event = (DetectorError)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(ERROR_CODE_KEY, event.errorCode);
        context.add(IS_COLD_CALL_KEY, event.isColdCall);
        context.add(IMAGE_INFO_KEY, event.imageInfo);
        context.add(DETECTOR_OPTIONS_KEY, event.detectorOptions);
    }
}
