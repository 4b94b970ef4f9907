package unnamed;

final class ChoiceOptionsSchema implements ValueEncoder {

    static final ChoiceOptionsSchema INSTANCE = new ChoiceOptionsSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Runs once at class initialization. The single field "options" takes tag 1.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("options");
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
        ChoiceOptionsEvent message = (ChoiceOptionsEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public ChoiceOptionsSchema() {}
}
