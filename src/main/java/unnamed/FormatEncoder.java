/*
 * Singleton encoder whose class initializer builds a single field key, format, with tag 1. encode
 * casts its arguments and then throws.
 */
package unnamed;

public final class FormatEncoder implements MessageEncoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("format");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * A mismatched argument fails at its cast with ClassCastException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        FormatEvent event = (FormatEvent)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
