// Stand-in for WorkManager's WorkerWrapper: one run of one work spec and the state changes its
// outcome makes. There is no worker class here: a run that starts finishes as succeeded.
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class WorkerWrapper {
    public final WorkSpec workSpec;
    public final String workSpecId;
    public final WorkDatabase database;
    public final WorkSpecStore workSpecStore;
    public final DependencyStore dependencyStore;
    public final CompletableJob workerCancelled = JobKt.Job((Job) null);
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final List<String> enqueuedIds = new ArrayList<>();

    public WorkerWrapper(SettingsStore settings) {
        this.workSpec = settings.workSpec;
        this.workSpecId = settings.workSpec.id;
        this.database = settings.database;
        this.workSpecStore = settings.database.B();
        this.dependencyStore = new DependencyStore(workSpecStore);
    }

    public WorkSpecRef getWorkSpecRef() {
        return new WorkSpecRef(workSpec.id, workSpec.generation);
    }

    /** Runs the work: true when it has to be rescheduled. */
    boolean run() {
        WorkState state = workSpecStore.getState(workSpecId);
        if (state != WorkState.ENQUEUED) {
            return state != null && !state.isFinished();
        }
        workSpecStore.setState(WorkState.SUCCEEDED, workSpecId);
        return false;
    }

    /** A cancelled run leaves unfinished work cancelled. */
    public void onWorkerCancelled() {
        WorkState state = workSpecStore.getState(workSpecId);
        if (state != null && !state.isFinished()) {
            workSpecStore.setState(WorkState.CANCELLED, workSpecId);
        }
    }

    /** Puts the work back in the queue, with the reason its run stopped. */
    public void rescheduleWork(int stopReason) {
        workSpecStore.setState(WorkState.ENQUEUED, workSpecId);
        workSpecStore.setLastEnqueueTime(workSpecId, System.currentTimeMillis());
        workSpecStore.setStopReason(workSpecId, stopReason);
    }

    public void handleFailure(ListenableWorker.Result result) {
        markFailed(result);
    }

    /** The work failed with the result's output. */
    public void markFailed(ListenableWorker.Result result) {
        workSpecStore.setState(WorkState.FAILED, workSpecId);
        workSpecStore.setOutput(workSpecId, result.outputData);
    }

    /** Running work goes back to the queue with the reason; true when it was running. */
    public boolean handleRetry(int stopReason) {
        if (workSpecStore.getState(workSpecId) != WorkState.RUNNING) {
            return false;
        }
        workSpecStore.setState(WorkState.ENQUEUED, workSpecId);
        workSpecStore.setStopReason(workSpecId, stopReason);
        return true;
    }
}
