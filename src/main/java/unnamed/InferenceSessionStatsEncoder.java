/*
 * Singleton encoder whose class initializer builds three field keys, logEventKey, eventCount and
 * inferenceDurationStats, tagged 1 to 3. Each key gets a fresh TagBuilder whose number is set
 * before build().
 */
package unnamed;

public final class InferenceSessionStatsEncoder implements MessageEncoder {
    public static final InferenceSessionStatsEncoder INSTANCE = new InferenceSessionStatsEncoder();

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
     * The casts run first, so an argument of the wrong type raises ClassCastException. Otherwise
     * Java's throw null raises NullPointerException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        InferenceSessionStats event = (InferenceSessionStats)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
