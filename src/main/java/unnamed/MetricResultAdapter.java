/*
 * Encodes a Metric into an EncoderContext as the pair metric (tag 1) and result (tag 2). The keys
 * are built once in the static block and reused by every encode call on INSTANCE.
 */
package unnamed;

import java.io.IOException;

final class MetricResultAdapter implements MessageEncoder {

    static final MetricResultAdapter INSTANCE = new MetricResultAdapter();
    /**
     * Assigned only in the static block, which runs after INSTANCE is constructed; the constructor
     * does not read it.
     */
    private static final FieldKey METRIC_KEY;
    private static final FieldKey RESULT_KEY;

    public MetricResultAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder metric = new FieldKeyBuilder("metric");
        TagBuilder metricTag = new TagBuilder(null);
        metricTag.number = 1;
        metric.withProperty(metricTag.build());
        METRIC_KEY = metric.build();

        FieldKeyBuilder result = new FieldKeyBuilder("result");
        TagBuilder resultTag = new TagBuilder(null);
        resultTag.number = 2;
        result.withProperty(resultTag.build());
        RESULT_KEY = result.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        Metric metric = (Metric) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        // metric goes first and result second, following tag order.
        objectEncoderContext2.add(METRIC_KEY, metric.metric);
        objectEncoderContext2.add(RESULT_KEY, metric.result);
    }
}
