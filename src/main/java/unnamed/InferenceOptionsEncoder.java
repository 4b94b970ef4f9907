/*
 * Singleton encoder whose class initializer builds five field keys with tags 1 to 5:
 * inferenceCommonLogEvent, options, modelInitializationMs, confidenceThreshold and imageInfo. Each
 * key takes a fresh TagBuilder, and its number is set before build() attaches it as the key's
 * property.
 */
package unnamed;

public final class InferenceOptionsEncoder implements MessageEncoder {
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("inferenceCommonLogEvent");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("options");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("modelInitializationMs");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("confidenceThreshold");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        field.build();
        field = new FieldKeyBuilder("imageInfo");
        tag = new TagBuilder(null);
        tag.number = 5;
        field.withProperty(tag.build());
        field.build();
    }

    /**
     * Both arguments are cast before the throw, so a mismatched type raises ClassCastException. A
     * correctly typed call ends in the NullPointerException that Java raises for throw null.
     */
    @Override
    public final void encode(Object object, Object object2) {
        InferenceOptions event = (InferenceOptions)object;
        EncoderContext context = (EncoderContext)object2;
        // Not encodable: always throws.
        throw null;
    }
}
