// Stand-in for WorkManager's task executor: the executor that runs completion callbacks.
package unnamed;

import java.util.concurrent.Executor;

public final class WorkTaskExecutor {
    public final Executor executor;

    public WorkTaskExecutor(Executor executor) {
        this.executor = executor;
    }
}
