/*
 * Stand-in for Guava's settable future: completed once by set or setException, or made failed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<V> implements ListenableFuture<V> {
    private final CountDownLatch done = new CountDownLatch(1);
    private List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable failure;
    private boolean cancelled;

    public ResultFuture() {
    }

    /** A future that has already failed with the throwable. */
    public ResultFuture(Throwable failure) {
        setException(failure);
    }

    public boolean set(V value) {
        return complete(value, null, false);
    }

    /**
     * Guava rejects a null throwable; this stub accepts it, and get then returns null.
     */
    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    private boolean complete(Object value, Throwable failure, boolean cancelled) {
        List<Runnable> pending;
        synchronized (this) {
            if (listeners == null) {
                return false;
            }
            this.value = value;
            this.failure = failure;
            this.cancelled = cancelled;
            pending = listeners;
            listeners = null;
        }
        done.countDown();
        for (Runnable listener : pending) {
            // An executor that throws here stops later listeners and escapes set; Guava logs such
            // a RuntimeException and goes on.
            listener.run();
        }
        return true;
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
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private synchronized V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return (V) value;
    }
}
