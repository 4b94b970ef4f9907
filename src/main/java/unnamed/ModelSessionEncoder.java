/*
 * Singleton encoder whose class initializer builds three keys: logEventKey with tag 1, eventCount
 * with tag 2 and inferenceDurationStats with tag 3. Each key uses a fresh TagBuilder numbered
 * before build().
 */
package unnamed;

import java.io.IOException;

public final class ModelSessionEncoder implements MessageEncoder {
    public static final ModelSessionEncoder INSTANCE = new ModelSessionEncoder();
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
        ModelSession event = (ModelSession)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(LOG_EVENT_KEY_KEY, event.logEventKey);
        context.add(EVENT_COUNT_KEY, event.eventCount);
        context.add(INFERENCE_DURATION_STATS_KEY, event.inferenceDurationStats);
    }
}
