// Stand-in for WorkManager's ConstraintTracker: a state (charging, battery, storage, network) as it changes.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConfigSource {
    private final MutableStateFlow<Object> state;

    public ConfigSource(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    public void setState(Object value) {
        state.setValue(value);
    }

    public StateFlow<Object> states() {
        return state;
    }
}
