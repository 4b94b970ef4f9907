// Stand-in for WorkManager's battery-not-low ConstraintController: met while its tracker's state is true.
package unnamed;

import androidx.work.Constraints;

public final class ContextHandler extends StateHandler {
    private final ContextSource source;

    public ContextHandler(ContextSource source) {
        this.source = source;
    }

    @Override
    public boolean matches(WorkSpecEntry spec) {
        return spec.constraints.requiresBatteryNotLow;
    }

    @Override
    public FlowSource observe(Constraints constraints) {
        return FlowOps.map(source.states(), state -> Boolean.TRUE.equals(state));
    }
}
