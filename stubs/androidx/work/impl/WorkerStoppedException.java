// Stand-in for WorkManager's WorkerStoppedException: the cancellation of a worker that was stopped, with its reason.
package androidx.work.impl;

import java.util.concurrent.CancellationException;

public final class WorkerStoppedException extends CancellationException {
    public final int reason;

    public WorkerStoppedException(int reason) {
        this.reason = reason;
    }
}
