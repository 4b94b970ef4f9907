package unnamed;

final class FeatureOptionsSchema implements ValueEncoder {

    /**
     * Shared instance. There are no instance fields, so one object serves all callers.
     */
    static final FeatureOptionsSchema INSTANCE = new FeatureOptionsSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Four fields, tagged 1 to 4 in declaration order with none reused. Each uses a fresh
        // annotation builder, so tags never carry over between fields.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("options");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("sapiInferenceCommonEvent");
        FieldAnnotationBuilder annotation2 = new FieldAnnotationBuilder(null);
        annotation2.tag = 2;
        descriptor2.addProperty(annotation2.build());
        descriptor2.build();
        SurveyMetricsLogger descriptor3 = new SurveyMetricsLogger("totalTokens");
        FieldAnnotationBuilder annotation3 = new FieldAnnotationBuilder(null);
        annotation3.tag = 3;
        descriptor3.addProperty(annotation3.build());
        descriptor3.build();
        SurveyMetricsLogger descriptor4 = new SurveyMetricsLogger("featureOptions");
        FieldAnnotationBuilder annotation4 = new FieldAnnotationBuilder(null);
        annotation4.tag = 4;
        descriptor4.addProperty(annotation4.build());
        descriptor4.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException before the throw. A null
        // argument passes both casts.
        FeatureOptionsEvent message = (FeatureOptionsEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public FeatureOptionsSchema() {}
}
