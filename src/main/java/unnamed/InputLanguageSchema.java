package unnamed;

final class InputLanguageSchema implements ValueEncoder {

    static final InputLanguageSchema INSTANCE = new InputLanguageSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Two fields, tagged 1 and 2. Tags are scoped to each schema: "language" is 2 here but 3
        // in LanguageIOSchema.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("inputType");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("language");
        FieldAnnotationBuilder annotation2 = new FieldAnnotationBuilder(null);
        annotation2.tag = 2;
        descriptor2.addProperty(annotation2.build());
        descriptor2.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException before the throw. A null
        // argument passes both casts.
        InputLanguageInfo message = (InputLanguageInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public InputLanguageSchema() {}
}
