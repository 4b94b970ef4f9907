/*
 * Encodes an OptionsHolderEvent into an EncoderContext as a single field, options, tagged 1. The
 * key is built once at class load.
 */
package unnamed;

import java.io.IOException;

final class OptionsHolderSchema implements MessageEncoder {

    static final OptionsHolderSchema INSTANCE = new OptionsHolderSchema();
    private static final FieldKey OPTIONS_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("options");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        OPTIONS_KEY = descriptor.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException on a mismatched argument.
        OptionsHolderEvent message = (OptionsHolderEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The value is passed unchanged.
        context.add(OPTIONS_KEY, message.options);
    }

    public OptionsHolderSchema() {}
}
