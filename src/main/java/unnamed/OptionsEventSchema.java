/*
 * Encodes an OptionsEventRecord into an EncoderContext with options under tag 1 and
 * sapiInferenceCommonEvent under tag 2. The keys come from the static block, built once, and
 * encode adds both values unchanged.
 */
package unnamed;

import java.io.IOException;

final class OptionsEventSchema implements MessageEncoder {

    static final OptionsEventSchema INSTANCE = new OptionsEventSchema();
    private static final FieldKey OPTIONS_KEY;
    private static final FieldKey SAPI_INFERENCE_COMMON_EVENT_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("options");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        OPTIONS_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("sapiInferenceCommonEvent");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        SAPI_INFERENCE_COMMON_EVENT_KEY = descriptor2.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type throws ClassCastException before any add runs.
        OptionsEventRecord message = (OptionsEventRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        // No null checks are made on either value here.
        context.add(OPTIONS_KEY, message.options);
        context.add(SAPI_INFERENCE_COMMON_EVENT_KEY, message.sapiInferenceCommonEvent);
    }

    public OptionsEventSchema() {}
}
