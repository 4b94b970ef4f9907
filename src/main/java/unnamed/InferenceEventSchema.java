/*
 * Encodes an InferenceEvent by adding its sapiInferenceCommonEvent value to an EncoderContext
 * under one key tagged 1.
 */
package unnamed;

import java.io.IOException;

final class InferenceEventSchema implements MessageEncoder {

    static final InferenceEventSchema INSTANCE = new InferenceEventSchema();
    private static final FieldKey SAPI_INFERENCE_COMMON_EVENT_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        // Here the field takes tag 1, while several options-bearing schemas give the same name tag
        // 2, and RequestResponseSchema gives it tag 3.
        FieldKeyBuilder descriptor = new FieldKeyBuilder("sapiInferenceCommonEvent");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        SAPI_INFERENCE_COMMON_EVENT_KEY = descriptor.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceEvent message = (InferenceEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(SAPI_INFERENCE_COMMON_EVENT_KEY, message.sapiInferenceCommonEvent);
    }

    public InferenceEventSchema() {}
}
