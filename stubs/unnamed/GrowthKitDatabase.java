// Stand-in for the growth library: its database (the promotions, their updates, the syncs asked for and whether its jobs are scheduled).
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class GrowthKitDatabase {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    final List<Object> promotions = new CopyOnWriteArrayList<>();
    final List<gns> updates = new CopyOnWriteArrayList<>();
    final List<InboxFolder> syncs = new CopyOnWriteArrayList<>();
    volatile boolean jobsScheduled;

    /** Clears what the database holds. */
    public ListenableFuture G() {
        promotions.clear();
        updates.clear();
        syncs.clear();
        return FutureCallbacks.immediateFuture(null);
    }
}
