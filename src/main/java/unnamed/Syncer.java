package unnamed;

/**
 * Syncs all registered targets; each run goes through its queue as a SyncTask.
 */
public final class Syncer {
    final SyncQueue queue;
    private final SyncRegistry registry;

    public Syncer(SyncQueue queue, SyncRegistry registry) {
        this.queue = queue;
        this.registry = registry;
    }

    void sync() {
        for (SyncTarget target : registry.targets) {
            FutureCallbacks.addCallback(target.sync(), new DispatchCallback(registry, 9), registry.executor);
        }
    }
}
