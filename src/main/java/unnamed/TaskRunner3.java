package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskRunner3 {
    public abstract void cleanup();

    public abstract void initialize() throws let;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final lfq taskQueue;

    public TaskRunner3() {
        this.taskQueue = new lfq();
    }

    /**
     * Requires activeCount above zero. An already cancelled token returns a fresh ghh after v()
     * without queueing anything.
     */
    public final ghc schedule(Executor executor, Callable callable, fnh cancellationToken) {
        fmh.at(this.activeCount.get() > 0);
        if (cancellationToken.f()) {
            ghh immediateTask = new ghh();
            immediateTask.v();
            return immediateTask;
        }
        ghe cancellationSource = new ghe((byte[]) null);
        // The result source takes the cancellation source's a, so cancelling that side reaches the
        // result.
        ghe resultSource = new ghe((fnh) cancellationSource.a);
        ExceptionReportingExecutor guardedExecutor = new ExceptionReportingExecutor(executor, cancellationToken, cancellationSource, resultSource);
        // Work goes through taskQueue with the guarded executor, so a rejection settles
        // resultSource.
        this.taskQueue.b(guardedExecutor, new fwy(this, cancellationToken, cancellationSource, callable, resultSource, 3));
        return (ghc) resultSource.a;
    }

    protected TaskRunner3(lfq taskQueue) {
        this.taskQueue = taskQueue;
    }
}
