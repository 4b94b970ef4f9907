package unnamed;

final class InferenceEventSchema implements ValueEncoder {

    static final InferenceEventSchema INSTANCE = new InferenceEventSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Runs once at class initialization. The single field "sapiInferenceCommonEvent" takes tag
        // 1.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("sapiInferenceCommonEvent");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException before the throw. A null
        // argument passes both casts.
        InferenceEvent message = (InferenceEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public InferenceEventSchema() {}
}
