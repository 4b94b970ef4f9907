/*
 * Encodes an OutputLanguageInfo into an EncoderContext with outputType under tag 1 and language
 * under tag 2. Both keys are built once in the static block.
 */
package unnamed;

import java.io.IOException;

final class OutputLanguageSchema implements MessageEncoder {

    static final OutputLanguageSchema INSTANCE = new OutputLanguageSchema();
    private static final FieldKey OUTPUT_TYPE_KEY;
    private static final FieldKey LANGUAGE_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        // outputType is tag 1 here but tag 2 in LanguageIOSchema, so numbers cannot be copied
        // between these classes.
        FieldKeyBuilder descriptor = new FieldKeyBuilder("outputType");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        OUTPUT_TYPE_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("language");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        LANGUAGE_KEY = descriptor2.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // On a wrong argument type, the casts throw ClassCastException before either add.
        OutputLanguageInfo message = (OutputLanguageInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(OUTPUT_TYPE_KEY, message.outputType);
        context.add(LANGUAGE_KEY, message.language);
    }

    public OutputLanguageSchema() {}
}
