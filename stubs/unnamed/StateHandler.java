// Stand-in for WorkManager's ConstraintController: whether a work waits for its constraint, and the constraint's state.
package unnamed;

import androidx.work.Constraints;

public abstract class StateHandler {
    public abstract boolean matches(WorkSpecEntry spec);

    public abstract FlowSource observe(Constraints constraints);
}
