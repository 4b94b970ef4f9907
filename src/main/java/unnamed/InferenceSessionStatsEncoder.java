/*
 * Singleton encoder whose class initializer builds three field keys, logEventKey, eventCount and
 * inferenceDurationStats, tagged 1 to 3. Each key gets a fresh TagBuilder whose number is set
 * before build().
 */
package unnamed;

import java.io.IOException;

public final class InferenceSessionStatsEncoder implements MessageEncoder {
    public static final InferenceSessionStatsEncoder INSTANCE = new InferenceSessionStatsEncoder();
    private static final FieldKey LOG_EVENT_KEY_KEY;
    private static final FieldKey EVENT_COUNT_KEY;
    private static final FieldKey INFERENCE_DURATION_STATS_KEY;

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("logEventKey");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        LOG_EVENT_KEY_KEY = field.build();
        field = new FieldKeyBuilder("eventCount");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        EVENT_COUNT_KEY = field.build();
        field = new FieldKeyBuilder("inferenceDurationStats");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        INFERENCE_DURATION_STATS_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        InferenceSessionStats event = (InferenceSessionStats)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(LOG_EVENT_KEY_KEY, event.logEventKey);
        context.add(EVENT_COUNT_KEY, event.eventCount);
        context.add(INFERENCE_DURATION_STATS_KEY, event.inferenceDurationStats);
    }
}
