// Stand-in for WorkManager's dependency table: which work waits on which.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DependencyStore {
    private final List<String[]> edges = new ArrayList<>();
    private final WorkSpecStore workSpecs;

    public DependencyStore(WorkSpecStore workSpecs) {
        this.workSpecs = workSpecs;
    }

    /** The ids of the work that depends on the id. */
    public synchronized List<String> getDependentIds(String id) {
        List<String> dependents = new ArrayList<>();
        for (String[] edge : edges) {
            if (edge[1].equals(id)) {
                dependents.add(edge[0]);
            }
        }
        return dependents;
    }

    /** True when every work the id depends on has succeeded. */
    public synchronized boolean hasCompletedDependencies(String id) {
        for (String[] edge : edges) {
            if (edge[0].equals(id) && workSpecs.getState(edge[1]) != WorkState.SUCCEEDED) {
                return false;
            }
        }
        return true;
    }
}
