/*
 * Singleton encoder whose class initializer builds the keys logEventKey, eventCount and
 * inferenceDurationStats with tags 1, 2 and 3. Each tag number is set on a new TagBuilder before
 * build().
 */
package unnamed;

public final class ModelRunStatsEncoder implements MessageEncoder {
    public static final ModelRunStatsEncoder INSTANCE = new ModelRunStatsEncoder();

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
     * A wrong-typed argument raises ClassCastException at its cast. A correct call reaches throw
     * null, which Java turns into a NullPointerException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        ModelRunStats event = (ModelRunStats)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
