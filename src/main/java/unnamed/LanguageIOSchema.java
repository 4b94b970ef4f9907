package unnamed;

final class LanguageIOSchema implements ValueEncoder {

    static final LanguageIOSchema INSTANCE = new LanguageIOSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Three fields, tagged 1 to 3. "language" is 3 here but 2 in InputLanguageSchema and
        // OutputLanguageSchema, because each schema numbers its own fields.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("inputType");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("outputType");
        FieldAnnotationBuilder annotation2 = new FieldAnnotationBuilder(null);
        annotation2.tag = 2;
        descriptor2.addProperty(annotation2.build());
        descriptor2.build();
        SurveyMetricsLogger descriptor3 = new SurveyMetricsLogger("language");
        FieldAnnotationBuilder annotation3 = new FieldAnnotationBuilder(null);
        annotation3.tag = 3;
        descriptor3.addProperty(annotation3.build());
        descriptor3.build();
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException before the throw. A null
        // argument passes both casts.
        LanguageIOInfo message = (LanguageIOInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public LanguageIOSchema() {}
}
