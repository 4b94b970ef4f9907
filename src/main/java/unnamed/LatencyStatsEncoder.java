/*
 * Singleton encoder whose class initializer builds three field keys: latencies with tag 1,
 * classificationLabel with tag 2 and meanDocumentSaturation with tag 3. Each tag number is set
 * before its TagBuilder is built.
 */
package unnamed;

public final class LatencyStatsEncoder implements MessageEncoder {
    public static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("latencies");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("classificationLabel");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("meanDocumentSaturation");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * A wrong-typed argument throws ClassCastException at its cast. Otherwise Java's throw null
     * raises NullPointerException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        LatencyStats event = (LatencyStats)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
