// Stand-in for WorkManager's Processor: the running workers by work id, their start requests and
// the listeners told when a run ends.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Processor {
    public static final String TAG = Logs.tag("Processor");

    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
    public final Context context;
    public final Object taskExecutor;
    public final WorkTaskExecutor completionCallbacks;
    public final WorkDatabase database;
    public final Map<String, WorkerWrapper> workerWrappers = new HashMap<>();
    public final Map<String, Set> workerRegistrations = new HashMap<>();

    public Processor(Context context, WorkTaskExecutor completionCallbacks, WorkDatabase database) {
        this.context = context;
        // Both executor fields get the one argument, and no Configuration is taken, unlike
        // WorkManager's Processor.
        this.taskExecutor = completionCallbacks;
        this.completionCallbacks = completionCallbacks;
        this.database = database;
    }

    public WorkerWrapper getRunningWorker(String id) {
        return workerWrappers.get(id);
    }

    public void removeWorker(String id) {
        workerWrappers.remove(id);
        workerRegistrations.remove(id);
    }

    public boolean isEnqueued(String id) {
        return workerWrappers.containsKey(id);
    }

    /** Tells the listeners, on the completion executor, that the work did not run. */
    public void rejectWork(WorkSpecRef id) {
        completionCallbacks.executor.execute(() -> {
            List<ExecutionListener> copy;
            synchronized (lock) {
                copy = new ArrayList<>(listeners);
            }
            for (ExecutionListener listener : copy) {
                listener.onExecuted(id, false);
            }
        });
    }
}
