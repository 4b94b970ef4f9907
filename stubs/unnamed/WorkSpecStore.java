// Stand-in for WorkManager's work spec table: the work specs by id.
package unnamed;

import androidx.work.Data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkSpecStore {
    private final Map<String, WorkSpec> specs = new LinkedHashMap<>();

    /** The work spec of the id, or null. */
    public synchronized WorkSpec c(String id) {
        return specs.get(id);
    }

    /** The ids of the unfinished work with the unique name. */
    public synchronized List<String> i(String name) {
        List<String> ids = new ArrayList<>();
        for (WorkSpec spec : specs.values()) {
            if (name.equals(spec.name) && !spec.state.isFinished()) {
                ids.add(spec.id);
            }
        }
        return ids;
    }

    /** Whether the work is finished (succeeded, failed or cancelled). */
    public synchronized boolean isFinished(String id) {
        WorkState state = getState(id);
        return state != null && state.isFinished();
    }

    /** Up to limit enqueued work specs, in the order they were added. */
    public synchronized List<WorkSpec> enqueued(int limit) {
        List<WorkSpec> found = new java.util.ArrayList<>();
        for (WorkSpec spec : specs.values()) {
            if (spec.state == WorkState.ENQUEUED && found.size() < limit) {
                found.add(spec);
            }
        }
        return found;
    }

    /** The state of the work, or null when there is no such work. */
    public synchronized WorkState getState(String id) {
        WorkSpec spec = specs.get(id);
        return spec == null ? null : spec.state;
    }

    public synchronized void setState(WorkState state, String id) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.state = state;
        }
    }

    public synchronized void setOutput(String id, Data output) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.output = output;
        }
    }

    public synchronized void setLastEnqueueTime(String id, long time) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.lastEnqueueTime = time;
        }
    }

    public synchronized void incrementRunAttemptCount(String id) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.runAttemptCount++;
        }
    }

    public synchronized void setStopReason(String id, int reason) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.stopReason = reason;
        }
    }
}
