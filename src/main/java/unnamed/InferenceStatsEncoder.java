/*
 * Writes an InferenceStats as three tagged fields. The class initializer builds one FieldKey per
 * field, from a name and a tag property numbered 1 to 3, and keeps each key in a static final.
 * encode then adds logEventKey, eventCount and inferenceDurationStats to the EncoderContext in
 * that tag order.
 */
package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder implements MessageEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    /**
     * Assigned only in the static block at the end of the class, which finishes during class
     * initialization, before any outside caller can reach encode.
     */
    private static final FieldKey LOG_EVENT_KEY;
    private static final FieldKey EVENT_COUNT_KEY;
    private static final FieldKey INFERENCE_DURATION_STATS_KEY;

    /**
     * Each value is added under its matching key. An IOException from the context propagates to
     * the caller, and fields after the failing one are not added.
     */
    @Override
    public final void encode(Object object, Object object2) throws IOException {
        InferenceStats stats = (InferenceStats)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(LOG_EVENT_KEY, stats.logEventKey);
        context.add(EVENT_COUNT_KEY, stats.eventCount);
        context.add(INFERENCE_DURATION_STATS_KEY, stats.inferenceDurationStats);
    }

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("logEventKey");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        LOG_EVENT_KEY = field.build();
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
}
