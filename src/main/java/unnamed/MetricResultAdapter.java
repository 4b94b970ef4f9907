package unnamed;

final class MetricResultAdapter implements ObjectEncoder {

    static final MetricResultAdapter INSTANCE = new MetricResultAdapter();

    public MetricResultAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder metric = new FieldDescriptorBuilder("metric");
        ProtobufTagBuilder metricTag = new ProtobufTagBuilder(null);
        metricTag.tag = 1;
        metric.withProperty(metricTag.build());
        metric.build();

        // result is tag 2 in this message but tag 1 in ResultOkAdapter; tag numbers apply per
        // message only.
        FieldDescriptorBuilder result = new FieldDescriptorBuilder("result");
        ProtobufTagBuilder resultTag = new ProtobufTagBuilder(null);
        resultTag.tag = 2;
        result.withProperty(resultTag.build());
        result.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // The object must be a Metric, or the cast throws ClassCastException.
        Metric metric = (Metric) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
