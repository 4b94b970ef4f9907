package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for gRPC's SynchronizationContext (obfuscated name nyt, as its callers write it): its
 * work runs on the thread that made it.
 */
public final class nyt {
    private final Thread thread = Thread.currentThread();

    /** Throws unless called on the context's thread. */
    public void c() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not called from the SynchronizationContext");
        }
    }

    /** Runs the task after the delay on the scheduler. */
    public ScheduledFuture<?> d(Runnable task, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
        return scheduler.schedule(task, delay, unit);
    }
}
