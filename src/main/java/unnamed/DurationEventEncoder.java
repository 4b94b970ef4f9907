/*
 * Singleton encoder whose class initializer builds four field keys with tags 1 to 4: durationMs,
 * detectorOptions, eventType and errorCode. Each tag number is assigned on its own TagBuilder
 * before build().
 */
package unnamed;

public final class DurationEventEncoder implements MessageEncoder {
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("durationMs");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("detectorOptions");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("eventType");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("errorCode");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * The casts come first, so a wrong argument type surfaces as ClassCastException. A valid call
     * ends with NullPointerException from throw null.
     */
    @Override
    public final void encode(Object object, Object object2) {
        DurationEvent event = (DurationEvent)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
