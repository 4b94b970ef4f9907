package unnamed;

final class QuizConfigSchema implements ValueEncoder {

    /**
     * Shared instance. The class has no instance fields, so this one object can serve every
     * caller.
     */
    static final QuizConfigSchema INSTANCE = new QuizConfigSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Runs once, at class initialization, after INSTANCE exists because INSTANCE is declared
        // first. Tags run 1 to 10 in declaration order, with no gaps or repeats. Each field gets
        // its own annotation builder, so one field's tag never carries over to the next.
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
        SurveyMetricsLogger descriptor3 = new SurveyMetricsLogger("numBooleanQuestions");
        FieldAnnotationBuilder annotation3 = new FieldAnnotationBuilder(null);
        annotation3.tag = 3;
        descriptor3.addProperty(annotation3.build());
        descriptor3.build();
        SurveyMetricsLogger descriptor4 = new SurveyMetricsLogger("numChoiceQuestions");
        FieldAnnotationBuilder annotation4 = new FieldAnnotationBuilder(null);
        annotation4.tag = 4;
        descriptor4.addProperty(annotation4.build());
        descriptor4.build();
        SurveyMetricsLogger descriptor5 = new SurveyMetricsLogger("numScoreQuestions");
        FieldAnnotationBuilder annotation5 = new FieldAnnotationBuilder(null);
        annotation5.tag = 5;
        descriptor5.addProperty(annotation5.build());
        descriptor5.build();
        SurveyMetricsLogger descriptor6 = new SurveyMetricsLogger("maxChoiceOptions");
        FieldAnnotationBuilder annotation6 = new FieldAnnotationBuilder(null);
        annotation6.tag = 6;
        descriptor6.addProperty(annotation6.build());
        descriptor6.build();
        SurveyMetricsLogger descriptor7 = new SurveyMetricsLogger("maxScoreLevels");
        FieldAnnotationBuilder annotation7 = new FieldAnnotationBuilder(null);
        annotation7.tag = 7;
        descriptor7.addProperty(annotation7.build());
        descriptor7.build();
        SurveyMetricsLogger descriptor8 = new SurveyMetricsLogger("numTextParts");
        FieldAnnotationBuilder annotation8 = new FieldAnnotationBuilder(null);
        annotation8.tag = 8;
        descriptor8.addProperty(annotation8.build());
        descriptor8.build();
        SurveyMetricsLogger descriptor9 = new SurveyMetricsLogger("numImageParts");
        FieldAnnotationBuilder annotation9 = new FieldAnnotationBuilder(null);
        annotation9.tag = 9;
        descriptor9.addProperty(annotation9.build());
        descriptor9.build();
        SurveyMetricsLogger descriptor10 = new SurveyMetricsLogger("contentInfo");
        FieldAnnotationBuilder annotation10 = new FieldAnnotationBuilder(null);
        annotation10.tag = 10;
        descriptor10.addProperty(annotation10.build());
        descriptor10.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong message or context type fails here with ClassCastException before the throw is
        // reached. A null argument passes both casts.
        QuizConfig message = (QuizConfig) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    /**
     * Public, so instances besides INSTANCE can exist. With no state, they all behave alike.
     */
    public QuizConfigSchema() {}
}
