package unnamed;

final class CharLengthSchema implements ValueEncoder {

    static final CharLengthSchema INSTANCE = new CharLengthSchema();

    // Field descriptors, each tagged with its field number.
    static {
        // Two fields, tagged 1 and 2 in declaration order. Each has its own annotation builder, so
        // the second tag cannot overwrite the first.
        SurveyMetricsLogger descriptor = new SurveyMetricsLogger("totalCharLength");
        FieldAnnotationBuilder annotation = new FieldAnnotationBuilder(null);
        annotation.tag = 1;
        descriptor.addProperty(annotation.build());
        descriptor.build();
        SurveyMetricsLogger descriptor2 = new SurveyMetricsLogger("prefixCharLength");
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
        CharLengthInfo message = (CharLengthInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw new NullPointerException();
    }

    public CharLengthSchema() {}
}
