package unnamed;

final class MetricResultsAdapter implements ObjectEncoder {

    static final MetricResultsAdapter INSTANCE = new MetricResultsAdapter();

    public MetricResultsAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder numSamples = new FieldDescriptorBuilder("numSamples");
        ProtobufTagBuilder numSamplesTag = new ProtobufTagBuilder(null);
        numSamplesTag.tag = 1;
        numSamples.withProperty(numSamplesTag.build());
        numSamples.build();

        // errorCode is tag 2 here but tag 3 in DurationErrorAdapter, so the same name does not
        // imply the same number.
        FieldDescriptorBuilder errorCode = new FieldDescriptorBuilder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder(null);
        errorCodeTag.tag = 2;
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();

        FieldDescriptorBuilder metricResults = new FieldDescriptorBuilder("metricResults");
        ProtobufTagBuilder metricResultsTag = new ProtobufTagBuilder(null);
        // metricResults follows numSamples (1) and errorCode (2), so it takes tag 3.
        metricResultsTag.tag = 3;
        metricResults.withProperty(metricResultsTag.build());
        metricResults.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException.
        MetricResults metricResults = (MetricResults) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
