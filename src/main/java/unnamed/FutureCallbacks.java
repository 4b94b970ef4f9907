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
    /** The numbers of a collection, in its order. */
    public static int[] toIntArray(java.util.Collection<? extends Number> numbers) {
        int[] values = new int[numbers.size()];
        int i = 0;
        for (Number number : numbers) {
            values[i++] = number.intValue();
        }
        return values;
    }

    public static ListenableFuture submit(Runnable runnable, Executor executor) {
        ListenableFutureTask task = new ListenableFutureTask(runnable);
        executor.execute(task);
        return task;
    }

    /** Calls the callable on the executor; the returned future completes with its value. */
    public static ListenableFuture callOn(java.util.concurrent.Callable<Object> callable, Executor executor) {
        ListenableFutureTask task = new ListenableFutureTask(callable);
        executor.execute(task);
        return task;
    }

    /** A TaskExecutor that runs its tasks on the given executor. */
    public static TaskExecutor listeningDecorator(Executor executor) {
        return new DelegatingTaskExecutor(executor);
    }

    /** A future already done with the value. */
    public static ListenableFuture immediateFuture(Object value) {
        ResultFuture future = new ResultFuture();
        future.set(value);
        return future;
    }

    /** Returns the value of a future that is already done, without waiting. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return Strings.awaitDone(future);
    }

    private static final class ListenableFutureTask extends FutureTask<Object> implements ListenableFuture<Object> {
        private List<Runnable> listeners = new ArrayList<>();

        ListenableFutureTask(Runnable runnable) {
            super(runnable, null);
        }

        ListenableFutureTask(java.util.concurrent.Callable<Object> callable) {
            super(callable);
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
