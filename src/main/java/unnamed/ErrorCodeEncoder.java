/*
 * Singleton encoder whose class initializer builds one field key, errorCode, with tag 1. encode
 * casts its arguments and then throws.
 */
package unnamed;

public final class ErrorCodeEncoder implements MessageEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("errorCode");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * The casts run first, so a bad argument type gives ClassCastException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        ErrorCodeEvent event = (ErrorCodeEvent)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
