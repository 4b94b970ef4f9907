package unnamed;

import android.os.Handler;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Repeats a task at a fixed rate: ticks posted on a handler, the task run on an executor, until the future is cancelled or the task fails. */
public final class ScheduledFutures {
    private ScheduledFutures() {
    }

    public static Future<?> scheduleAtFixedRate(Runnable task, long delay, long period, TimeUnit unit, Handler scheduler, Executor executor) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        Runnable[] tick = new Runnable[1];
        tick[0] = () -> {
            if (future.isDone()) {
                return;
            }
            executor.execute(() -> {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    future.completeExceptionally(e);
                }
            });
            scheduler.postDelayed(tick[0], unit.toMillis(period));
        };
        scheduler.postDelayed(tick[0], unit.toMillis(delay));
        return future;
    }
}
