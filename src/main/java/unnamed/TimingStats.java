/*
 * Copies the six summary values of a TimingStatsBuilder into final fields, so later changes to the
 * builder do not reach it.
 */
package unnamed;

/**
 * The fixed summary values of one timing name.
 */
public final class TimingStats {
    final long mean;
    final long max;
    final long p75;
    final long median;
    final long p25;
    final long min;

    public TimingStats(TimingStatsBuilder builder) {
        this.mean = builder.mean;
        this.max = builder.max;
        this.p75 = builder.p75;
        this.median = builder.median;
        this.p25 = builder.p25;
        this.min = builder.min;
    }
}
