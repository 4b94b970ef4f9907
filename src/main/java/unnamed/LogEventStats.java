package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class LogEventStats {
    public Object logEventKey;
    public long eventCount;
    public Object inferenceDurationStats;
}
