// Stand-in for ML Kit's task queue: submitted tasks run one at a time, in order, on the executor given with each.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class MlTaskQueue {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public void submit(Executor executor, Runnable task) {
        synchronized (queue) {
            queue.add(() -> {
                try {
                    task.run();
                } finally {
                    next(executor);
                }
            });
            if (running) {
                return;
            }
            running = true;
        }
        next(executor);
    }

    private void next(Executor executor) {
        Runnable task;
        synchronized (queue) {
            task = queue.poll();
            if (task == null) {
                running = false;
                return;
            }
        }
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            synchronized (queue) {
                queue.clear();
                running = false;
            }
            throw e;
        }
    }
}
