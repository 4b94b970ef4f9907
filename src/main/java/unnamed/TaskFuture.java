/*
 * Delegates every method to one CompletableFuture, so its completion rules apply: get rethrows a
 * failure as ExecutionException, and a cancelled future reports done and cancelled.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that its Completer completes. */
public final class TaskFuture implements ListenableFuture<Object> {
    final CompletableFuture<Object> result = new CompletableFuture<>();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener runs on the given executor once the future completes by any route; if the
        // future is already complete, the listener is scheduled at once.
        result.whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // mayInterrupt has no effect on a CompletableFuture.
        return result.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
