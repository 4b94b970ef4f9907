/*
 * Encodes a GenerationConfig message into an EncoderContext as eight tagged fields, from
 * temperature (1) through sessionTurnIndex (8). All FieldKeys are built once in the static block
 * at class load and reused by every encode call through the shared INSTANCE. encode casts its two
 * arguments, then adds each message field under its key in tag order. The class keeps no
 * per-instance state, so the public constructor yields an equivalent encoder.
 */
package unnamed;

import java.io.IOException;

final class GenerationConfigSchema implements MessageEncoder {

    static final GenerationConfigSchema INSTANCE = new GenerationConfigSchema();
    private static final FieldKey TEMPERATURE_KEY;
    private static final FieldKey SEED_KEY;
    private static final FieldKey TOP_K_KEY;
    private static final FieldKey CANDIDATE_COUNT_KEY;
    private static final FieldKey MAX_OUTPUT_TOKENS_KEY;
    private static final FieldKey CONTENT_INFO_KEY;
    private static final FieldKey FEATURE_OPTIONS_KEY;
    private static final FieldKey SESSION_TURN_INDEX_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("temperature");
        // Each block repeats one pattern: name the field, build a tag with only its number set,
        // attach it, then build the key. Numbers 1 to 8 are each used once.
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        TEMPERATURE_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("seed");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        SEED_KEY = descriptor2.build();
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("topK");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        TOP_K_KEY = descriptor3.build();
        FieldKeyBuilder descriptor4 = new FieldKeyBuilder("candidateCount");
        TagBuilder annotation4 = new TagBuilder(null);
        annotation4.number = 4;
        descriptor4.withProperty(annotation4.build());
        CANDIDATE_COUNT_KEY = descriptor4.build();
        FieldKeyBuilder descriptor5 = new FieldKeyBuilder("maxOutputTokens");
        TagBuilder annotation5 = new TagBuilder(null);
        annotation5.number = 5;
        descriptor5.withProperty(annotation5.build());
        MAX_OUTPUT_TOKENS_KEY = descriptor5.build();
        FieldKeyBuilder descriptor6 = new FieldKeyBuilder("contentInfo");
        TagBuilder annotation6 = new TagBuilder(null);
        annotation6.number = 6;
        descriptor6.withProperty(annotation6.build());
        CONTENT_INFO_KEY = descriptor6.build();
        FieldKeyBuilder descriptor7 = new FieldKeyBuilder("featureOptions");
        TagBuilder annotation7 = new TagBuilder(null);
        annotation7.number = 7;
        descriptor7.withProperty(annotation7.build());
        FEATURE_OPTIONS_KEY = descriptor7.build();
        FieldKeyBuilder descriptor8 = new FieldKeyBuilder("sessionTurnIndex");
        TagBuilder annotation8 = new TagBuilder(null);
        annotation8.number = 8;
        descriptor8.withProperty(annotation8.build());
        SESSION_TURN_INDEX_KEY = descriptor8.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException on a wrong message or context type, before any
        // field is added.
        GenerationConfig message = (GenerationConfig) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Values are passed as read from the message, with no range or null checks; for example,
        // temperature and topK reach context.add unchanged.
        context.add(TEMPERATURE_KEY, message.temperature);
        context.add(SEED_KEY, message.seed);
        context.add(TOP_K_KEY, message.topK);
        context.add(CANDIDATE_COUNT_KEY, message.candidateCount);
        context.add(MAX_OUTPUT_TOKENS_KEY, message.maxOutputTokens);
        // contentInfo and featureOptions sit between maxOutputTokens and sessionTurnIndex,
        // matching tags 6 and 7.
        context.add(CONTENT_INFO_KEY, message.contentInfo);
        context.add(FEATURE_OPTIONS_KEY, message.featureOptions);
        context.add(SESSION_TURN_INDEX_KEY, message.sessionTurnIndex);
    }

    public GenerationConfigSchema() {}
}
