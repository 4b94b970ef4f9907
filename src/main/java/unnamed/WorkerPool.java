/*
 * Keeps the single Worker busy with at most one task at a time: post queues a task, onWorkerIdle
 * frees the worker, and both then call next, which hands over the oldest queued task.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queues the database tasks and hands them to the worker one by one.
 */
public final class WorkerPool {
    private final Worker worker = new Worker();
    private final Queue<WorkTask> queue = new ArrayDeque<>();
    private boolean idle = true;

    public WorkerPool() {
        worker.onIdle = new SwitchTask(worker, this, 7);
    }

    public synchronized void post(Runnable runnable) {
        queue.add(new WorkTask(runnable));
        next();
    }

    public synchronized void onWorkerIdle(Worker worker) {
        idle = true;
        next();
    }

    private void next() {
        if (idle && !queue.isEmpty()) {
            idle = false;
            worker.post(queue.poll());
        }
    }

    public void quit() {
        worker.thread.shutdown();
    }
}
