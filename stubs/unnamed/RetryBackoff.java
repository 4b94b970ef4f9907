// Stand-in for the retry library: exponential backoff, 100 ms doubled after each failed attempt.
package unnamed;

public final class RetryBackoff {
    /** The wait before the given retry (1 for the first). */
    public long delayMillis(int retry) {
        return 100L << Math.min(retry - 1, 10);
    }
}
