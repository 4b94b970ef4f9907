// Stand-in for WorkManager's charging ConstraintController: met while its tracker's state is true.
package unnamed;

import androidx.work.Constraints;

public final class ConfigHandler extends StateHandler {
    private final ConfigSource source;

    public ConfigHandler(ConfigSource source) {
        this.source = source;
    }

    @Override
    public boolean matches(WorkSpecEntry spec) {
        return spec.constraints.requiresCharging;
    }

    @Override
    public FlowSource observe(Constraints constraints) {
        return FlowOps.map(source.states(), state -> Boolean.TRUE.equals(state));
    }
}
