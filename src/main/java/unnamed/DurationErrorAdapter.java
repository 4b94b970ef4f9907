package unnamed;

final class DurationErrorAdapter implements ObjectEncoder {

    static final DurationErrorAdapter INSTANCE = new DurationErrorAdapter();

    public DurationErrorAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder language = new FieldDescriptorBuilder("language");
        ProtobufTagBuilder languageTag = new ProtobufTagBuilder(null);
        languageTag.tag = 1;
        language.withProperty(languageTag.build());
        language.build();

        // Because durationMs takes tag 2, errorCode moves to tag 3 here, unlike
        // LanguageErrorAdapter where it is tag 2.
        FieldDescriptorBuilder durationMs = new FieldDescriptorBuilder("durationMs");
        ProtobufTagBuilder durationMsTag = new ProtobufTagBuilder(null);
        durationMsTag.tag = 2;
        durationMs.withProperty(durationMsTag.build());
        durationMs.build();

        FieldDescriptorBuilder errorCode = new FieldDescriptorBuilder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder(null);
        errorCodeTag.tag = 3;
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException.
        DurationError durationError = (DurationError) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
