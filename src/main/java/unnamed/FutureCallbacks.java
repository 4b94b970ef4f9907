package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Helpers for futures: callbacks, submission and reading a finished future.
 */
public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    /** Calls callback.b(value) or callback.a(failure) on the executor once the future is done. */
    public static void addCallback(ListenableFuture future, klu callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = getDone(future);
            } catch (ExecutionException e) {
                callback.a(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.a(e);
                return;
            }
            callback.b(value);
        }, executor);
    }

    /** Runs the runnable on the executor; the returned future completes with null. */
    public static ListenableFuture submit(Runnable runnable, Executor executor) {
        ListenableFutureTask task = new ListenableFutureTask(runnable);
        executor.execute(task);
        return task;
    }

    /** A TaskExecutor that runs its tasks on the given executor. */
    public static TaskExecutor listeningDecorator(Executor executor) {
        return new DelegatingTaskExecutor(executor);
    }

    /** Returns the value of a future that is already done, without waiting. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static final class ListenableFutureTask extends FutureTask<Object> implements ListenableFuture<Object> {
        private List<Runnable> listeners = new ArrayList<>();

        ListenableFutureTask(Runnable runnable) {
            super(runnable, null);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (this) {
                if (listeners != null) {
                    listeners.add(() -> executor.execute(listener));
                    return;
                }
            }
            executor.execute(listener);
        }

        @Override
        protected void done() {
            List<Runnable> pending;
            synchronized (this) {
                pending = listeners;
                listeners = null;
            }
            for (Runnable listener : pending) {
                listener.run();
            }
        }
    }

    /** The number of a proto enum value held as an int. */
    public static int toOrdinal(int value) {
        return value;
    }

    /** The proto enum value of a number. */
    public static int fromOrdinal(int number) {
        return number;
    }
}
