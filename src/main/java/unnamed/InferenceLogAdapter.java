package unnamed;

/**
 * Encoder for InferenceCommonLogEvent, with language as field 1 and inferenceCommonLogEvent as
 * field 2.
 */
final class InferenceLogAdapter implements ObjectEncoder {

    static final InferenceLogAdapter INSTANCE = new InferenceLogAdapter();

    public InferenceLogAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder language = new FieldDescriptorBuilder("language");
        ProtobufTagBuilder languageTag = new ProtobufTagBuilder(null);
        languageTag.tag = 1;
        language.withProperty(languageTag.build());
        language.build();

        FieldDescriptorBuilder inferenceCommonLogEvent = new FieldDescriptorBuilder("inferenceCommonLogEvent");
        ProtobufTagBuilder inferenceCommonLogEventTag = new ProtobufTagBuilder(null);
        // Tag 2 must stay distinct from the tag 1 already given to language.
        inferenceCommonLogEventTag.tag = 2;
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build());
        inferenceCommonLogEvent.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // The object must be an InferenceCommonLogEvent, or the cast throws ClassCastException.
        InferenceCommonLogEvent inferenceCommonLogEvent = (InferenceCommonLogEvent) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
