/*
 * Singleton encoder whose class initializer builds the keys logEventKey, eventCount and
 * inferenceDurationStats, tagged 1 to 3. Each tag number is set on its own TagBuilder before that
 * builder's build() is called.
 */
package unnamed;

public final class LogEventStatsEncoder implements MessageEncoder {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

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
     * The casts run before the throw, so bad argument types give ClassCastException. A valid call
     * gives NullPointerException from throw null.
     */
    @Override
    public final void encode(Object object, Object object2) {
        LogEventStats event = (LogEventStats)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
