// Stand-in for WorkManager's work tag table: the tags of each work id.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkTagStore {
    private final Map<String, List<String>> tags = new HashMap<>();

    /** The tags of the work id. */
    public synchronized List<String> a(String workSpecId) {
        List<String> found = tags.get(workSpecId);
        return found == null ? new ArrayList<>() : new ArrayList<>(found);
    }
}
