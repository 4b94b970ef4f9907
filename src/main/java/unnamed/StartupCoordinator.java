package unnamed;

import java.util.concurrent.Executor;

/**
 * Starts the syncs at startup: one-off syncs of the registry and the periodic schedule.
 */
public final class StartupCoordinator {
    final AccountProvider syncEnabled;
    final SyncRegistry registry;
    final PeriodicSyncScheduler periodicScheduler;
    final Executor executor;

    public StartupCoordinator(AccountProvider syncEnabled, SyncRegistry registry,
            PeriodicSyncScheduler periodicScheduler, Executor executor) {
        this.syncEnabled = syncEnabled;
        this.registry = registry;
        this.periodicScheduler = periodicScheduler;
        this.executor = executor;
    }
}
