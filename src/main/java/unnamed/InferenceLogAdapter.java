/*
 * Encodes an InferenceCommonLogEvent into an EncoderContext as two fields: language under tag 1
 * and the inferenceCommonLogEvent value under tag 2. The static block builds both FieldKeys once.
 * encode adds the two values in tag order through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

final class InferenceLogAdapter implements MessageEncoder {

    /**
     * The singleton is built before the keys are assigned; the empty constructor touches none of
     * them.
     */
    static final InferenceLogAdapter INSTANCE = new InferenceLogAdapter();
    private static final FieldKey LANGUAGE_KEY;
    private static final FieldKey INFERENCE_COMMON_LOG_EVENT_KEY;

    public InferenceLogAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder language = new FieldKeyBuilder("language");
        TagBuilder languageTag = new TagBuilder(null);
        languageTag.number = 1;
        language.withProperty(languageTag.build());
        LANGUAGE_KEY = language.build();

        FieldKeyBuilder inferenceCommonLogEvent = new FieldKeyBuilder("inferenceCommonLogEvent");
        TagBuilder inferenceCommonLogEventTag = new TagBuilder(null);
        inferenceCommonLogEventTag.number = 2;
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build());
        INFERENCE_COMMON_LOG_EVENT_KEY = inferenceCommonLogEvent.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        InferenceCommonLogEvent inferenceCommonLogEvent = (InferenceCommonLogEvent) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        // Both casts above happen before either add, so an argument of the wrong type writes
        // nothing.
        objectEncoderContext2.add(LANGUAGE_KEY, inferenceCommonLogEvent.language);
        objectEncoderContext2.add(INFERENCE_COMMON_LOG_EVENT_KEY, inferenceCommonLogEvent.inferenceCommonLogEvent);
    }
}
