/*
 * Encodes a MetricResults object into an EncoderContext as three fields: numSamples (tag 1),
 * errorCode (tag 2) and metricResults (tag 3). Each FieldKey is built once in the static block
 * from a name and a tag. encode casts its arguments and adds the three values in tag order.
 */
package unnamed;

import java.io.IOException;

final class MetricResultsAdapter implements MessageEncoder {

    /**
     * Construction needs no key, so creating INSTANCE ahead of the static block leaves nothing
     * half-set for it.
     */
    static final MetricResultsAdapter INSTANCE = new MetricResultsAdapter();
    private static final FieldKey NUM_SAMPLES_KEY;
    private static final FieldKey ERROR_CODE_KEY;
    private static final FieldKey METRIC_RESULTS_KEY;

    public MetricResultsAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder numSamples = new FieldKeyBuilder("numSamples");
        TagBuilder numSamplesTag = new TagBuilder(null);
        numSamplesTag.number = 1;
        numSamples.withProperty(numSamplesTag.build());
        NUM_SAMPLES_KEY = numSamples.build();

        FieldKeyBuilder errorCode = new FieldKeyBuilder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder(null);
        errorCodeTag.number = 2;
        errorCode.withProperty(errorCodeTag.build());
        ERROR_CODE_KEY = errorCode.build();

        FieldKeyBuilder metricResults = new FieldKeyBuilder("metricResults");
        TagBuilder metricResultsTag = new TagBuilder(null);
        metricResultsTag.number = 3;
        metricResults.withProperty(metricResultsTag.build());
        METRIC_RESULTS_KEY = metricResults.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both casts come before the first add, so an argument of the wrong type fails without
        // writing anything.
        MetricResults metricResults = (MetricResults) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        objectEncoderContext2.add(NUM_SAMPLES_KEY, metricResults.numSamples);
        objectEncoderContext2.add(ERROR_CODE_KEY, metricResults.errorCode);
        // Added last; an IOException from either earlier add keeps this field from being written.
        objectEncoderContext2.add(METRIC_RESULTS_KEY, metricResults.metricResults);
    }
}
