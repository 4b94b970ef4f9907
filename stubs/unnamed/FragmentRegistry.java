// Stand-in for androidx FragmentController: whether the state is saved, and the fragment actions still pending.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FragmentRegistry {
    final List<Runnable> pendingActions = new ArrayList<>();
    boolean stateSaved;

    public void noteStateNotSaved() {
        stateSaved = false;
    }

    public boolean execPendingActions(boolean allowStateLoss) {
        if (stateSaved && !allowStateLoss) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        boolean ran = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
        return ran;
    }
}
