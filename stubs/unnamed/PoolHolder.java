// Stand-in for the RPC library's shared-resource pool: the shared instances in use and the executor that releases them.
package unnamed;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class PoolHolder {
    public final IdentityHashMap map = new IdentityHashMap();
    public ScheduledExecutorService executor;
}
