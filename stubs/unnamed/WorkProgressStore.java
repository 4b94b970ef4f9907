// Stand-in for WorkManager's work progress table: each work id's last progress data.
package unnamed;

import androidx.work.Data;

import java.util.HashMap;
import java.util.Map;

public final class WorkProgressStore {
    private final Map<String, Data> progress = new HashMap<>();

    /** Deletes the progress of the work id. */
    public synchronized void a(String workSpecId) {
        progress.remove(workSpecId);
    }
}
