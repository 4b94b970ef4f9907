package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class FeatureOptionsEvent {
    public Object options;
    public Object sapiInferenceCommonEvent;
    public int totalTokens;
    public Object featureOptions;
}
