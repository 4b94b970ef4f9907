/*
 * Holds what a periodic sync needs: the syncer, account providers for whether it is enabled, its
 * initial delay and its period, a random source for jitter, and the background scheduler. The
 * constructor only stores them.
 */
package unnamed;

import java.util.Random;

/**
 * Schedules the syncer periodically, after an initial delay with random jitter.
 */
public final class PeriodicSyncScheduler {
    final Syncer syncer;
    final AccountProvider enabled;
    final AccountProvider initialDelay;
    final AccountProvider period;
    final Random random;
    final BackgroundScheduler scheduler;

    public PeriodicSyncScheduler(Syncer syncer, AccountProvider enabled, AccountProvider initialDelay,
            AccountProvider period, Random random, BackgroundScheduler scheduler) {
        this.syncer = syncer;
        this.enabled = enabled;
        this.initialDelay = initialDelay;
        this.period = period;
        this.random = random;
        this.scheduler = scheduler;
    }
}
