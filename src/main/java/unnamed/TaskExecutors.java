package unnamed;

import java.util.concurrent.Executor;

/**
 * Executors for task listeners.
 */
public final class TaskExecutors {
    /** Runs each listener on the thread that completes the task. */
    public static final Executor directExecutor = Runnable::run;

    private TaskExecutors() {
    }
}
