/*
 * Singleton encoder whose class initializer builds four field keys with tags 1 to 4: errorCode,
 * isColdCall, imageInfo and subjectSegmenterOptions. Each tag number is assigned on a fresh
 * TagBuilder before the tag is built and attached to its key.
 */
package unnamed;

import java.io.IOException;

public final class SegmenterErrorEncoder implements MessageEncoder {
    public static final SegmenterErrorEncoder INSTANCE = new SegmenterErrorEncoder();
    private static final FieldKey ERROR_CODE_KEY;
    private static final FieldKey IS_COLD_CALL_KEY;
    private static final FieldKey IMAGE_INFO_KEY;
    private static final FieldKey SUBJECT_SEGMENTER_OPTIONS_KEY;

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
        field = new FieldKeyBuilder("subjectSegmenterOptions");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        SUBJECT_SEGMENTER_OPTIONS_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        SegmenterError event = (SegmenterError)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(ERROR_CODE_KEY, event.errorCode);
        context.add(IS_COLD_CALL_KEY, event.isColdCall);
        context.add(IMAGE_INFO_KEY, event.imageInfo);
        context.add(SUBJECT_SEGMENTER_OPTIONS_KEY, event.subjectSegmenterOptions);
    }
}
