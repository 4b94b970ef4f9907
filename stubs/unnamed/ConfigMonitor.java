// Stand-in for WorkManager's storage-not-low ConstraintController: met while its tracker's state is true.
package unnamed;

import androidx.work.Constraints;

public final class ConfigMonitor extends StateHandler {
    private final ConfigSource source;

    public ConfigMonitor(ConfigSource source) {
        this.source = source;
    }

    @Override
    public boolean matches(WorkSpecEntry spec) {
        return spec.constraints.requiresStorageNotLow;
    }

    @Override
    public FlowSource observe(Constraints constraints) {
        return FlowOps.map(source.states(), state -> Boolean.TRUE.equals(state));
    }
}
