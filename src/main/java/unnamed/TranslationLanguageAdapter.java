package unnamed;

final class TranslationLanguageAdapter implements ObjectEncoder {

    static final TranslationLanguageAdapter INSTANCE = new TranslationLanguageAdapter();

    public TranslationLanguageAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder sourceLanguage = new FieldDescriptorBuilder("sourceLanguage");
        ProtobufTagBuilder sourceLanguageTag = new ProtobufTagBuilder(null);
        // Source is tag 1 and target is tag 2; swapping the numbers would swap which language a
        // reader sees as source.
        sourceLanguageTag.tag = 1;
        sourceLanguage.withProperty(sourceLanguageTag.build());
        sourceLanguage.build();

        FieldDescriptorBuilder targetLanguage = new FieldDescriptorBuilder("targetLanguage");
        ProtobufTagBuilder targetLanguageTag = new ProtobufTagBuilder(null);
        targetLanguageTag.tag = 2;
        targetLanguage.withProperty(targetLanguageTag.build());
        targetLanguage.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException.
        TranslationLanguage translationLanguage = (TranslationLanguage) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
