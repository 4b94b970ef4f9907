/*
 * Encodes a LanguageIOInfo into an EncoderContext as three tagged fields: inputType (1),
 * outputType (2) and language (3). The static block builds the keys once. encode casts its
 * arguments and adds the fields in tag order.
 */
package unnamed;

import java.io.IOException;

final class LanguageIOSchema implements MessageEncoder {

    static final LanguageIOSchema INSTANCE = new LanguageIOSchema();
    private static final FieldKey INPUT_TYPE_KEY;
    private static final FieldKey OUTPUT_TYPE_KEY;
    private static final FieldKey LANGUAGE_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("inputType");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        INPUT_TYPE_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("outputType");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        OUTPUT_TYPE_KEY = descriptor2.build();
        // InputLanguageSchema and OutputLanguageSchema each carry two of these fields, with
        // language at tag 2; here language moves to tag 3.
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("language");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        LANGUAGE_KEY = descriptor3.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type throws ClassCastException before any add runs.
        LanguageIOInfo message = (LanguageIOInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(INPUT_TYPE_KEY, message.inputType);
        context.add(OUTPUT_TYPE_KEY, message.outputType);
        context.add(LANGUAGE_KEY, message.language);
    }

    public LanguageIOSchema() {}
}
