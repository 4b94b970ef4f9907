/*
 * Encodes an InputLanguageInfo into an EncoderContext with inputType under tag 1 and language
 * under tag 2. The keys are built once in the static block and reused by each encode call.
 */
package unnamed;

import java.io.IOException;

final class InputLanguageSchema implements MessageEncoder {

    static final InputLanguageSchema INSTANCE = new InputLanguageSchema();
    private static final FieldKey INPUT_TYPE_KEY;
    private static final FieldKey LANGUAGE_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("inputType");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        INPUT_TYPE_KEY = descriptor.build();
        // language is tag 2 here but tag 3 in LanguageIOSchema, where outputType sits between;
        // numbers are fixed per class.
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("language");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        LANGUAGE_KEY = descriptor2.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InputLanguageInfo message = (InputLanguageInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(INPUT_TYPE_KEY, message.inputType);
        context.add(LANGUAGE_KEY, message.language);
    }

    public InputLanguageSchema() {}
}
