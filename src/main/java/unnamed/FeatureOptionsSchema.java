/*
 * Encodes a FeatureOptionsEvent into an EncoderContext as four tagged fields, numbered 1 to 4:
 * options, sapiInferenceCommonEvent, totalTokens and featureOptions. Keys are built once in the
 * static block and shared by every call through INSTANCE. The class holds no instance state, so
 * repeated encode calls all use the same keys.
 */
package unnamed;

import java.io.IOException;

final class FeatureOptionsSchema implements MessageEncoder {

    static final FeatureOptionsSchema INSTANCE = new FeatureOptionsSchema();
    private static final FieldKey OPTIONS_KEY;
    private static final FieldKey SAPI_INFERENCE_COMMON_EVENT_KEY;
    private static final FieldKey TOTAL_TOKENS_KEY;
    private static final FieldKey FEATURE_OPTIONS_KEY;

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
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("totalTokens");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        TOTAL_TOKENS_KEY = descriptor3.build();
        // Tag numbers are local to this class: featureOptions is 4 here but 7 in
        // GenerationConfigSchema.
        FieldKeyBuilder descriptor4 = new FieldKeyBuilder("featureOptions");
        TagBuilder annotation4 = new TagBuilder(null);
        annotation4.number = 4;
        descriptor4.withProperty(annotation4.build());
        FEATURE_OPTIONS_KEY = descriptor4.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FeatureOptionsEvent message = (FeatureOptionsEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Adds run in ascending tag order, 1 through 4. A new field needs its own key, an unused
        // number and an add call here.
        context.add(OPTIONS_KEY, message.options);
        context.add(SAPI_INFERENCE_COMMON_EVENT_KEY, message.sapiInferenceCommonEvent);
        context.add(TOTAL_TOKENS_KEY, message.totalTokens);
        context.add(FEATURE_OPTIONS_KEY, message.featureOptions);
    }

    public FeatureOptionsSchema() {}
}
