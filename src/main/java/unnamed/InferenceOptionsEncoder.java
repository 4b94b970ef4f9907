/*
 * Singleton encoder whose class initializer builds five field keys with tags 1 to 5:
 * inferenceCommonLogEvent, options, modelInitializationMs, confidenceThreshold and imageInfo. Each
 * key takes a fresh TagBuilder, and its number is set before build() attaches it as the key's
 * property.
 */
package unnamed;

import java.io.IOException;

public final class InferenceOptionsEncoder implements MessageEncoder {
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();
    private static final FieldKey INFERENCE_COMMON_LOG_EVENT_KEY;
    private static final FieldKey OPTIONS_KEY;
    private static final FieldKey MODEL_INITIALIZATION_MS_KEY;
    private static final FieldKey CONFIDENCE_THRESHOLD_KEY;
    private static final FieldKey IMAGE_INFO_KEY;

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("inferenceCommonLogEvent");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        INFERENCE_COMMON_LOG_EVENT_KEY = field.build();
        field = new FieldKeyBuilder("options");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        OPTIONS_KEY = field.build();
        field = new FieldKeyBuilder("modelInitializationMs");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        MODEL_INITIALIZATION_MS_KEY = field.build();
        field = new FieldKeyBuilder("confidenceThreshold");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        CONFIDENCE_THRESHOLD_KEY = field.build();
        field = new FieldKeyBuilder("imageInfo");
        tag = new TagBuilder(null);
        tag.number = 5;
        field.withProperty(tag.build());
        IMAGE_INFO_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        InferenceOptions event = (InferenceOptions)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(INFERENCE_COMMON_LOG_EVENT_KEY, event.inferenceCommonLogEvent);
        context.add(OPTIONS_KEY, event.options);
        context.add(MODEL_INITIALIZATION_MS_KEY, event.modelInitializationMs);
        context.add(CONFIDENCE_THRESHOLD_KEY, event.confidenceThreshold);
        context.add(IMAGE_INFO_KEY, event.imageInfo);
    }
}
