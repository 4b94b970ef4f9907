/*
 * Singleton encoder whose class initializer builds four field keys with tags 1 to 4: errorCode,
 * imageInfo, isColdCall and params. This matches the detector run encoder's order, where imageInfo
 * precedes isColdCall.
 */
package unnamed;

public final class DetectorParamsEncoder implements MessageEncoder {
    public static final DetectorParamsEncoder INSTANCE = new DetectorParamsEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("errorCode");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("imageInfo");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("isColdCall");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("params");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * A mismatched argument fails at its cast with ClassCastException. A correctly typed call ends
     * in the NullPointerException that Java raises for throw null.
     */
    @Override
    public final void encode(Object object, Object object2) {
        DetectorParams event = (DetectorParams)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
