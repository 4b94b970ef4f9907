package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class LatencyStats {
    public Object latencies;
    public Object classificationLabel;
    public float meanDocumentSaturation;
}
