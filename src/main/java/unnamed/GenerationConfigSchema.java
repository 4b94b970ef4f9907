package unnamed;

final class GenerationConfigSchema implements ValueEncoder {

    /**
     * Shared instance. There are no instance fields, so one object serves all callers.
     */
    static final GenerationConfigSchema INSTANCE = new GenerationConfigSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Eight fields, tagged 1 to 8 in declaration order with none reused. Each has its own
        // annotation builder. Every tag is set explicitly, so reordering these blocks leaves each
        // field's number unchanged: "temperature" stays 1 and "sessionTurnIndex" stays 8.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("temperature");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("seed");
        FieldAnnotationBuilder annotation2 = new FieldAnnotationBuilder(null);
        annotation2.tag = 2;
        descriptor2.addProperty(annotation2.build());
        descriptor2.build();
        SurveyMetricsLogger descriptor3 = new SurveyMetricsLogger("topK");
        FieldAnnotationBuilder annotation3 = new FieldAnnotationBuilder(null);
        annotation3.tag = 3;
        descriptor3.addProperty(annotation3.build());
        descriptor3.build();
        SurveyMetricsLogger descriptor4 = new SurveyMetricsLogger("candidateCount");
        FieldAnnotationBuilder annotation4 = new FieldAnnotationBuilder(null);
        annotation4.tag = 4;
        descriptor4.addProperty(annotation4.build());
        descriptor4.build();
        SurveyMetricsLogger descriptor5 = new SurveyMetricsLogger("maxOutputTokens");
        FieldAnnotationBuilder annotation5 = new FieldAnnotationBuilder(null);
        annotation5.tag = 5;
        descriptor5.addProperty(annotation5.build());
        descriptor5.build();
        SurveyMetricsLogger descriptor6 = new SurveyMetricsLogger("contentInfo");
        FieldAnnotationBuilder annotation6 = new FieldAnnotationBuilder(null);
        annotation6.tag = 6;
        descriptor6.addProperty(annotation6.build());
        descriptor6.build();
        SurveyMetricsLogger descriptor7 = new SurveyMetricsLogger("featureOptions");
        FieldAnnotationBuilder annotation7 = new FieldAnnotationBuilder(null);
        annotation7.tag = 7;
        descriptor7.addProperty(annotation7.build());
        descriptor7.build();
        SurveyMetricsLogger descriptor8 = new SurveyMetricsLogger("sessionTurnIndex");
        FieldAnnotationBuilder annotation8 = new FieldAnnotationBuilder(null);
        annotation8.tag = 8;
        descriptor8.addProperty(annotation8.build());
        descriptor8.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException before the throw. A null
        // argument passes both casts.
        GenerationConfig message = (GenerationConfig) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    /**
     * Public constructor. Extra instances behave like INSTANCE because the class holds no state.
     */
    public GenerationConfigSchema() {}
}
