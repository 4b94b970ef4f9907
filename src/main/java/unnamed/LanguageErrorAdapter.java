package unnamed;

final class LanguageErrorAdapter implements ObjectEncoder {

    static final LanguageErrorAdapter INSTANCE = new LanguageErrorAdapter();

    public LanguageErrorAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder language = new FieldDescriptorBuilder("language");
        ProtobufTagBuilder languageTag = new ProtobufTagBuilder(null);
        // Fields are numbered in declaration order, 1 then 2, and each number must stay unique
        // within this message.
        languageTag.tag = 1;
        language.withProperty(languageTag.build());
        language.build();

        FieldDescriptorBuilder errorCode = new FieldDescriptorBuilder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder(null);
        errorCodeTag.tag = 2;
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException.
        LanguageError languageError = (LanguageError) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
