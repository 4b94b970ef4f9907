/*
 * Encodes a FunctionCallStats message into an EncoderContext as three tagged fields:
 * thoughtCharactersCount (1), functionCallsCount (2) and functionCallingStatus (3). The static
 * block builds the FieldKeys once at class load, and encode refers to each one as a constant, so
 * no descriptor work happens per call.
 */
package unnamed;

import java.io.IOException;

final class FunctionCallStatsSchema implements MessageEncoder {

    static final FunctionCallStatsSchema INSTANCE = new FunctionCallStatsSchema();
    private static final FieldKey THOUGHT_CHARACTERS_COUNT_KEY;
    private static final FieldKey FUNCTION_CALLS_COUNT_KEY;
    private static final FieldKey FUNCTION_CALLING_STATUS_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("thoughtCharactersCount");
        // TagBuilder gets null, and only its number is set before build. Each key here gets a
        // distinct number, 1 to 3.
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        THOUGHT_CHARACTERS_COUNT_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("functionCallsCount");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        FUNCTION_CALLS_COUNT_KEY = descriptor2.build();
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("functionCallingStatus");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        FUNCTION_CALLING_STATUS_KEY = descriptor3.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException on a mismatched argument, so a failure leaves
        // nothing added to the context.
        FunctionCallStats message = (FunctionCallStats) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(THOUGHT_CHARACTERS_COUNT_KEY, message.thoughtCharactersCount);
        context.add(FUNCTION_CALLS_COUNT_KEY, message.functionCallsCount);
        context.add(FUNCTION_CALLING_STATUS_KEY, message.functionCallingStatus);
    }

    public FunctionCallStatsSchema() {}
}
