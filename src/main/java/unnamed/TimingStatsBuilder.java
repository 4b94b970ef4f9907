package unnamed;

/**
 * The summary values of one timing name, gathered before they are fixed in a TimingStats.
 */
public final class TimingStatsBuilder {
    public long mean;
    public long max;
    public long p75;
    public long median;
    public long p25;
    public long min;
}
