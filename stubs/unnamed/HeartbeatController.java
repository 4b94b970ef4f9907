// Stand-in for Firebase's heartbeat controller: the storage and agent source its tasks use.
package unnamed;

import java.util.function.Supplier;

public final class HeartbeatController {
    public final Supplier<HeartbeatStorage> storage;
    public final Supplier<AgentSource> agentSource;

    public HeartbeatController(Supplier<HeartbeatStorage> storage, Supplier<AgentSource> agentSource) {
        this.storage = storage;
        this.agentSource = agentSource;
    }
}
