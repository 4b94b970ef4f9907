package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class DurationError {
    public Object language;
    public long durationMs;
    public Object errorCode;
}
