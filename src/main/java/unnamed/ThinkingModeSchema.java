package unnamed;

final class ThinkingModeSchema implements ValueEncoder {

    /**
     * Shared, stateless instance. The static block below runs after it is created.
     */
    static final ThinkingModeSchema INSTANCE = new ThinkingModeSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Six fields, tagged 1 to 6 in declaration order with none reused. Each gets a fresh
        // annotation builder, so a tag set for one field never leaks into the next. Every tag is
        // set explicitly, so moving a block keeps its number.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("thinkingModeEnabled");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("structuredOutputRequested");
        FieldAnnotationBuilder annotation2 = new FieldAnnotationBuilder(null);
        annotation2.tag = 2;
        descriptor2.addProperty(annotation2.build());
        descriptor2.build();
        SurveyMetricsLogger descriptor3 = new SurveyMetricsLogger("functionCallingEnabled");
        FieldAnnotationBuilder annotation3 = new FieldAnnotationBuilder(null);
        annotation3.tag = 3;
        descriptor3.addProperty(annotation3.build());
        descriptor3.build();
        SurveyMetricsLogger descriptor4 = new SurveyMetricsLogger("prefixCachingEnabled");
        FieldAnnotationBuilder annotation4 = new FieldAnnotationBuilder(null);
        annotation4.tag = 4;
        descriptor4.addProperty(annotation4.build());
        descriptor4.build();
        SurveyMetricsLogger descriptor5 = new SurveyMetricsLogger("systemPromptEnabled");
        FieldAnnotationBuilder annotation5 = new FieldAnnotationBuilder(null);
        annotation5.tag = 5;
        descriptor5.addProperty(annotation5.build());
        descriptor5.build();
        SurveyMetricsLogger descriptor6 = new SurveyMetricsLogger("declaredToolsCount");
        FieldAnnotationBuilder annotation6 = new FieldAnnotationBuilder(null);
        annotation6.tag = 6;
        descriptor6.addProperty(annotation6.build());
        descriptor6.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts fail with ClassCastException on a wrong type before the throw. A null
        // argument passes them.
        ThinkingModeInfo message = (ThinkingModeInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public ThinkingModeSchema() {}
}
