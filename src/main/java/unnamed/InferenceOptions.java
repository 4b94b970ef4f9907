package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class InferenceOptions {
    public Object inferenceCommonLogEvent;
    public Object options;
    public long modelInitializationMs;
    public float confidenceThreshold;
    public Object imageInfo;
}
