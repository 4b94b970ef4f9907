package unnamed;

final class OperationOutcomeSchema implements ValueEncoder {

    /**
     * Shared instance. There are no instance fields, so one object serves all callers.
     */
    static final OperationOutcomeSchema INSTANCE = new OperationOutcomeSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Seven fields, tagged 1 to 7 in declaration order with none reused, each with a fresh
        // annotation builder. Every tag is set explicitly, so moving a block keeps its number.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("operation");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("outcome");
        FieldAnnotationBuilder annotation2 = new FieldAnnotationBuilder(null);
        annotation2.tag = 2;
        descriptor2.addProperty(annotation2.build());
        descriptor2.build();
        SurveyMetricsLogger descriptor3 = new SurveyMetricsLogger("errorCategory");
        FieldAnnotationBuilder annotation3 = new FieldAnnotationBuilder(null);
        annotation3.tag = 3;
        descriptor3.addProperty(annotation3.build());
        descriptor3.build();
        SurveyMetricsLogger descriptor4 = new SurveyMetricsLogger("latencyMs");
        FieldAnnotationBuilder annotation4 = new FieldAnnotationBuilder(null);
        annotation4.tag = 4;
        descriptor4.addProperty(annotation4.build());
        descriptor4.build();
        SurveyMetricsLogger descriptor5 = new SurveyMetricsLogger("packageScope");
        FieldAnnotationBuilder annotation5 = new FieldAnnotationBuilder(null);
        annotation5.tag = 5;
        descriptor5.addProperty(annotation5.build());
        descriptor5.build();
        SurveyMetricsLogger descriptor6 = new SurveyMetricsLogger("offeredFunctionCount");
        FieldAnnotationBuilder annotation6 = new FieldAnnotationBuilder(null);
        annotation6.tag = 6;
        descriptor6.addProperty(annotation6.build());
        descriptor6.build();
        SurveyMetricsLogger descriptor7 = new SurveyMetricsLogger("skippedFunctionCount");
        FieldAnnotationBuilder annotation7 = new FieldAnnotationBuilder(null);
        annotation7.tag = 7;
        descriptor7.addProperty(annotation7.build());
        descriptor7.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException before the throw. A null
        // argument passes both casts.
        OperationOutcome message = (OperationOutcome) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    /**
     * Public constructor. Extra instances behave like INSTANCE because the class holds no state.
     */
    public OperationOutcomeSchema() {}
}
