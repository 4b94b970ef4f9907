package unnamed;

import android.os.Handler;

// There is a Runnable bound to a handler on the main looper.
// Subclasses supply the work in run().
public abstract class BaseTask {
    // Runnable posted to the handler; removed again on cancellation.
    private final Runnable task;

    // Time task was scheduled at, expressed
    // as number of milliseconds since January 1, 1970 epoch,
    // via `System.currentTimeMillis()`; 0 when not scheduled.
    public volatile long scheduledAt;

    private final TaskExecutor appContext; // related context
    // Shared handler on the main looper, created lazily.
    private static volatile Handler handler;

    protected BaseTask(TaskExecutor context) {
        ParcelUtil.checkNotNull(context);

        // Store context as a field of an instance
        // constructed from BaseTask
        this.appContext = context;

        // Built once and kept, because removeCallbacks in cancel() removes only posts of this same
        // Runnable.
        this.task = new ScheduledRunnable(this, context, 1, (byte[]) null);
    }

    /**
     * Double-checked locking on a volatile field. One handler, built from the first caller's main
     * looper, serves every BaseTask.
     */
    private Handler getHandler() {
        Handler result;
        if (handler != null) {
            result = handler;
        } else {
            synchronized(BaseTask.class) {
                if (handler == null) {
                    handler = new MainHandler(appContext.getContext().getMainLooper());
                }
                result = handler;
            }
        }
        return result;
    }

    public final void cancel() {
        // Signals that task is no longer scheduled.
        scheduledAt = 0L;

        getHandler().removeCallbacks(task);
    }

    /**
     * Cancels first, so at most one post is pending; a negative delay only cancels.
     */
    public final void schedule(long delay) {
        cancel();

        if (delay >= 0L) {
            TaskExecutor context = appContext;
            context.getClock();

            scheduledAt = System.currentTimeMillis();

            if (!getHandler().postDelayed(task, delay)) {
                context.getMonitor().error.log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    /**
     * scheduledAt goes back to 0 here only through cancel().
     */
    public final boolean isScheduled() {
        return scheduledAt != 0L;
    }

    public abstract void run();
}
