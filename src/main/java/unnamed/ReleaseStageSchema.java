package unnamed;

final class ReleaseStageSchema implements ValueEncoder {

    static final ReleaseStageSchema INSTANCE = new ReleaseStageSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Runs once at class initialization. The single field "releaseStage" takes tag 1.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("releaseStage");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException. A null argument passes both
        // casts.
        ReleaseStageInfo message = (ReleaseStageInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public ReleaseStageSchema() {}
}
