package unnamed;

final class FunctionCallStatsSchema implements ValueEncoder {

    /**
     * Shared instance. There are no instance fields, so one object serves all callers.
     */
    static final FunctionCallStatsSchema INSTANCE = new FunctionCallStatsSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Three fields, tagged 1 to 3 in declaration order. Every tag is set explicitly, so moving
        // a block does not renumber it.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("thoughtCharactersCount");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("functionCallsCount");
        FieldAnnotationBuilder annotation2 = new FieldAnnotationBuilder(null);
        annotation2.tag = 2;
        descriptor2.addProperty(annotation2.build());
        descriptor2.build();
        SurveyMetricsLogger descriptor3 = new SurveyMetricsLogger("functionCallingStatus");
        FieldAnnotationBuilder annotation3 = new FieldAnnotationBuilder(null);
        annotation3.tag = 3;
        descriptor3.addProperty(annotation3.build());
        descriptor3.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException. A null argument passes both
        // casts.
        FunctionCallStats message = (FunctionCallStats) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public FunctionCallStatsSchema() {}
}
