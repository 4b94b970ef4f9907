package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The database worker: runs one task at a time on its own thread and reports when it is idle.
 */
public final class Worker {
    final ExecutorService thread = Executors.newSingleThreadExecutor();
    public WorkTask lastTask;
    public Runnable onIdle;

    public void post(WorkTask task) {
        thread.execute(new SwitchTask(task, this, 6));
    }
}
