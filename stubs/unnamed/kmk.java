package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stand-in for Guava's listening executor service (obfuscated name kmk, as its callers write it):
 * a scheduled thread pool.
 */
public class kmk extends ScheduledThreadPoolExecutor {
    public kmk(int threads) {
        super(threads);
    }
}
