package unnamed;

/**
 * Stand-in for gRPC's ExponentialBackoffPolicy (obfuscated name obg, as its callers write it):
 * each delay is 1.6 times the last, from one second up to two minutes.
 */
public final class obg {
    private long next = 1_000_000_000L;

    /** The next delay, in nanoseconds. */
    public long a() {
        long current = next;
        next = Math.min((long) (next * 1.6), 120_000_000_000L);
        return current;
    }
}
