/*
 * Encodes a ThinkingModeInfo message into an EncoderContext as six tagged fields. Five settings,
 * thinkingModeEnabled through systemPromptEnabled, take tags 1 to 5, and declaredToolsCount takes
 * tag 6. All keys are built once in the static block and reused by every encode call through the
 * shared INSTANCE. The class has no instance state.
 */
package unnamed;

import java.io.IOException;

final class ThinkingModeSchema implements MessageEncoder {

    static final ThinkingModeSchema INSTANCE = new ThinkingModeSchema();
    private static final FieldKey THINKING_MODE_ENABLED_KEY;
    private static final FieldKey STRUCTURED_OUTPUT_REQUESTED_KEY;
    private static final FieldKey FUNCTION_CALLING_ENABLED_KEY;
    private static final FieldKey PREFIX_CACHING_ENABLED_KEY;
    private static final FieldKey SYSTEM_PROMPT_ENABLED_KEY;
    private static final FieldKey DECLARED_TOOLS_COUNT_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("thinkingModeEnabled");
        // Only the tag number is set on each TagBuilder, before build(). The six numbers are
        // distinct and run 1 to 6.
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        THINKING_MODE_ENABLED_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("structuredOutputRequested");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        STRUCTURED_OUTPUT_REQUESTED_KEY = descriptor2.build();
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("functionCallingEnabled");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        FUNCTION_CALLING_ENABLED_KEY = descriptor3.build();
        FieldKeyBuilder descriptor4 = new FieldKeyBuilder("prefixCachingEnabled");
        TagBuilder annotation4 = new TagBuilder(null);
        annotation4.number = 4;
        descriptor4.withProperty(annotation4.build());
        PREFIX_CACHING_ENABLED_KEY = descriptor4.build();
        FieldKeyBuilder descriptor5 = new FieldKeyBuilder("systemPromptEnabled");
        TagBuilder annotation5 = new TagBuilder(null);
        annotation5.number = 5;
        descriptor5.withProperty(annotation5.build());
        SYSTEM_PROMPT_ENABLED_KEY = descriptor5.build();
        FieldKeyBuilder descriptor6 = new FieldKeyBuilder("declaredToolsCount");
        TagBuilder annotation6 = new TagBuilder(null);
        annotation6.number = 6;
        descriptor6.withProperty(annotation6.build());
        DECLARED_TOOLS_COUNT_KEY = descriptor6.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong message or context type throws ClassCastException here, before any add runs.
        ThinkingModeInfo message = (ThinkingModeInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(THINKING_MODE_ENABLED_KEY, message.thinkingModeEnabled);
        context.add(STRUCTURED_OUTPUT_REQUESTED_KEY, message.structuredOutputRequested);
        // functionCallingEnabled is written on its own. Nothing here checks it against
        // declaredToolsCount, so a zero count can go out alongside an enabled setting.
        context.add(FUNCTION_CALLING_ENABLED_KEY, message.functionCallingEnabled);
        context.add(PREFIX_CACHING_ENABLED_KEY, message.prefixCachingEnabled);
        context.add(SYSTEM_PROMPT_ENABLED_KEY, message.systemPromptEnabled);
        // declaredToolsCount is last, at tag 6. A new field would take an unused number and its
        // own add call.
        context.add(DECLARED_TOOLS_COUNT_KEY, message.declaredToolsCount);
    }

    public ThinkingModeSchema() {}
}
