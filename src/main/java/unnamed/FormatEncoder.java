/*
 * Singleton encoder whose class initializer builds a single field key, format, with tag 1. encode
 * adds the event's format under it.
 */
package unnamed;

import java.io.IOException;

public final class FormatEncoder implements MessageEncoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    private static final FieldKey FORMAT_KEY;

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("format");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        FORMAT_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        FormatEvent event = (FormatEvent)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(FORMAT_KEY, event.format);
    }
}
