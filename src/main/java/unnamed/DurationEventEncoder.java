/*
 * Singleton encoder whose class initializer builds four field keys with tags 1 to 4: durationMs,
 * detectorOptions, eventType and errorCode. Each tag number is assigned on its own TagBuilder
 * before build().
 */
package unnamed;

import java.io.IOException;

public final class DurationEventEncoder implements MessageEncoder {
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();
    private static final FieldKey DURATION_MS_KEY;
    private static final FieldKey DETECTOR_OPTIONS_KEY;
    private static final FieldKey EVENT_TYPE_KEY;
    private static final FieldKey ERROR_CODE_KEY;

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("durationMs");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        DURATION_MS_KEY = field.build();
        field = new FieldKeyBuilder("detectorOptions");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        DETECTOR_OPTIONS_KEY = field.build();
        field = new FieldKeyBuilder("eventType");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        EVENT_TYPE_KEY = field.build();
        field = new FieldKeyBuilder("errorCode");
        tag = new TagBuilder(null);
        tag.number = 4;
        field.withProperty(tag.build());
        ERROR_CODE_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        DurationEvent event = (DurationEvent)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(DURATION_MS_KEY, event.durationMs);
        context.add(DETECTOR_OPTIONS_KEY, event.detectorOptions);
        context.add(EVENT_TYPE_KEY, event.eventType);
        context.add(ERROR_CODE_KEY, event.errorCode);
    }
}
