package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The registered sync targets and the executor their callbacks run on.
 */
public final class SyncRegistry {
    final Set<SyncTarget> targets;
    final Executor executor;

    public SyncRegistry(Set<SyncTarget> targets, Executor executor) {
        this.targets = targets;
        this.executor = executor;
    }
}
