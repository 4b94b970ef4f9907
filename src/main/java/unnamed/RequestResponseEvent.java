package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class RequestResponseEvent {
    public Object options;
    public Object request;
    public Object sapiInferenceCommonEvent;
    public Object response;
}
