/*
 * Singleton encoder whose class initializer builds four field keys with tags 1 to 4: errorCode,
 * imageInfo, isColdCall and params. imageInfo takes tag 2 and isColdCall takes tag 3 here, the
 * reverse of the detector error encoder's order.
 */
package unnamed;

public final class DetectorRunEncoder implements MessageEncoder {
    public static final DetectorRunEncoder INSTANCE = new DetectorRunEncoder();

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
     * Both casts happen before the throw, so a mismatched argument surfaces as ClassCastException.
     * A matching call ends in NullPointerException from throw null.
     */
    @Override
    public final void encode(Object object, Object object2) {
        DetectorRun event = (DetectorRun)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
