package unnamed;

/**
 * Inference statistics for one log event key: how many events and their durations.
 */
public final class InferenceStats {
    public final Object logEventKey;
    public final long eventCount;
    public final Object inferenceDurationStats;

    public InferenceStats(Object logEventKey, long eventCount, Object inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }
}
