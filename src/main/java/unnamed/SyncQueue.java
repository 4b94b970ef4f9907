/*
 * Adds tasks under a lock and keeps one drain at a time on the executor, which takes them until
 * the deque is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs enqueued tasks one at a time, in order, on an executor.
 */
public final class SyncQueue {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * Set when a drain is scheduled and cleared only under the lock when that drain finds no task,
     * so no enqueued task is stranded.
     */
    private boolean running;

    public SyncQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void enqueue(Runnable task) {
        tasks.add(task);
        if (!running) {
            running = true;
            executor.execute(this::drain);
        }
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (this) {
                task = tasks.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            boolean completed = false;
            try {
                // Runs outside the lock; if it throws, a fresh drain takes the remaining tasks.
                task.run();
                completed = true;
            } finally {
                if (!completed) {
                    executor.execute(this::drain);
                }
            }
        }
    }
}
