package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class DurationEvent {
    public long durationMs;
    public Object detectorOptions;
    public Object eventType;
    public Object errorCode;
}
