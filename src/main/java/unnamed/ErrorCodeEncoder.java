/*
 * Singleton encoder whose class initializer builds one field key, errorCode, with tag 1. encode
 * adds the event's errorCode under it.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder implements MessageEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldKey ERROR_CODE_KEY;

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("errorCode");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        ERROR_CODE_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(ERROR_CODE_KEY, event.errorCode);
    }
}
