// Stand-in for WorkManager's finished-run outcome: the worker's result.
package unnamed;

import androidx.work.ListenableWorker;

public final class WorkResultMessage extends WorkerOutcome {
    public final ListenableWorker.Result parent;

    public WorkResultMessage(ListenableWorker.Result parent) {
        this.parent = parent;
    }
}
