/*
 * Singleton encoder whose class initializer builds three keys: logEventKey with tag 1, eventCount
 * with tag 2 and inferenceDurationStats with tag 3. Each key uses a fresh TagBuilder numbered
 * before build().
 */
package unnamed;

public final class ModelSessionEncoder implements MessageEncoder {
    public static final ModelSessionEncoder INSTANCE = new ModelSessionEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("logEventKey");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("eventCount");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("inferenceDurationStats");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * Casts come first, so a wrong-typed argument throws ClassCastException. Otherwise throw null
     * raises NullPointerException in Java.
     */
    @Override
    public final void encode(Object object, Object object2) {
        ModelSession event = (ModelSession)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
