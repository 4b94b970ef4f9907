/*
 * Singleton encoder whose class initializer builds four field keys: errorCode, isColdCall,
 * imageInfo and detectorOptions, tagged 1 to 4 in that order. Each key gets its own TagBuilder,
 * and its number is assigned before the tag is built and attached.
 */
package unnamed;

public final class DetectorErrorEncoder implements MessageEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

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
        field = new FieldKeyBuilder("detectorOptions");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * Each argument is cast before the throw, so a mismatched argument fails with
     * ClassCastException. A matching call ends in a NullPointerException from throw null.
     */
    @Override
    public final void encode(Object object, Object object2) {
        DetectorError event = (DetectorError)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
