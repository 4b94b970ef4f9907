/*
 * Base for an ML task that runs callables through an MlTaskQueue, either its own or one a subclass
 * passes in. schedule turns a callable and a cancellation token into a Task. Submission failures
 * are routed through ExceptionReportingExecutor, and the work through a ConditionalTask that gets
 * this runner and both completion sources. closed and activeCount are atomics any thread may read,
 * and subclasses supply initialize and cleanup.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskRunner3 {
    public abstract void cleanup();

    public abstract void initialize() throws MlKitException;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final MlTaskQueue taskQueue;

    public TaskRunner3() {
        this.taskQueue = new MlTaskQueue();
    }

    /**
     * Requires activeCount above zero. An already cancelled token returns a fresh cancelled task
     * without queueing anything.
     */
    public final Task schedule(Executor executor, Callable callable, CancellationToken cancellationToken) {
        fmh.at(this.activeCount.get() > 0);
        if (cancellationToken.isComplete()) {
            CancellationToken immediateTask = new CancellationToken();
            immediateTask.trySetCanceled();
            return immediateTask;
        }
        TaskCompletionSource cancellationSource = new TaskCompletionSource();
        // The result source takes the cancellation source's task, so cancelling that side reaches the
        // result.
        TaskCompletionSource resultSource = new TaskCompletionSource(cancellationSource.task);
        ExceptionReportingExecutor guardedExecutor = new ExceptionReportingExecutor(executor, cancellationToken, cancellationSource, resultSource);
        // The queue receives the guarded executor, not the raw one, so a rejected submission still
        // settles one of the two sources.
        this.taskQueue.submit(guardedExecutor, new ConditionalTask(this, cancellationToken, cancellationSource, callable, resultSource, 3));
        return resultSource.task;
    }

    protected TaskRunner3(MlTaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }
}
