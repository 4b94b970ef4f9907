/*
 * Singleton encoder whose class initializer builds four field keys with tags 1 to 4: errorCode,
 * isColdCall, imageInfo and subjectSegmenterOptions. Each tag number is assigned on a fresh
 * TagBuilder before the tag is built and attached to its key.
 */
package unnamed;

public final class SegmenterErrorEncoder implements MessageEncoder {
    public static final SegmenterErrorEncoder INSTANCE = new SegmenterErrorEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("errorCode");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("isColdCall");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("imageInfo");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("subjectSegmenterOptions");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * Each argument is cast first, so a mismatched type raises ClassCastException. A matching call
     * ends with NullPointerException from throw null.
     */
    @Override
    public final void encode(Object object, Object object2) {
        SegmenterError event = (SegmenterError)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
