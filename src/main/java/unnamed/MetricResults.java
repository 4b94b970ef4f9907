package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class MetricResults {
    public int numSamples;
    public Object errorCode;
    public Object metricResults;
}
