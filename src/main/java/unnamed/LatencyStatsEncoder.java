/*
 * Singleton encoder whose class initializer builds three field keys: latencies with tag 1,
 * classificationLabel with tag 2 and meanDocumentSaturation with tag 3. Each tag number is set
 * before its TagBuilder is built.
 */
package unnamed;

import java.io.IOException;

public final class LatencyStatsEncoder implements MessageEncoder {
    public static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();
    private static final FieldKey LATENCIES_KEY;
    private static final FieldKey CLASSIFICATION_LABEL_KEY;
    private static final FieldKey MEAN_DOCUMENT_SATURATION_KEY;

    // Field keys with their tag numbers.
    static {
        FieldKeyBuilder field = new FieldKeyBuilder("latencies");
        TagBuilder tag = new TagBuilder(null);
        tag.number = 1;
        field.withProperty(tag.build());
        LATENCIES_KEY = field.build();
        field = new FieldKeyBuilder("classificationLabel");
        tag = new TagBuilder(null);
        tag.number = 2;
        field.withProperty(tag.build());
        CLASSIFICATION_LABEL_KEY = field.build();
        field = new FieldKeyBuilder("meanDocumentSaturation");
        tag = new TagBuilder(null);
        tag.number = 3;
        field.withProperty(tag.build());
        MEAN_DOCUMENT_SATURATION_KEY = field.build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        LatencyStats event = (LatencyStats)object;
        EncoderContext context = (EncoderContext)object2;
        context.add(LATENCIES_KEY, event.latencies);
        context.add(CLASSIFICATION_LABEL_KEY, event.classificationLabel);
        context.add(MEAN_DOCUMENT_SATURATION_KEY, event.meanDocumentSaturation);
    }
}
