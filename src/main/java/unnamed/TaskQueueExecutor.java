/*
 * execute appends to a queue and, only when the running flag is clear, sets it and schedules drain
 * on the delegate; drain polls and runs tasks in arrival order, clearing the flag under the
 * queue's lock once the queue is empty, so at most one drain runs at a time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the queued tasks one at a time, in order, on the delegate executor.
 */
public final class TaskQueueExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public TaskQueueExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            boolean completed = false;
            try {
                next.run();
                completed = true;
            } finally {
                // If a task throws, a fresh drain is scheduled before the exception leaves, so
                // later tasks still run and running stays true.
                if (!completed) {
                    delegate.execute(this::drain);
                }
            }
        }
    }
}
