/*
 * Stand-in for Guava's listening decorator: a TaskExecutor that runs its tasks on the executor it
 * wraps.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DelegatingTaskExecutor implements TaskExecutor {
    private final Executor delegate;

    public DelegatingTaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public ListenableFuture submit(Callable task) {
        ResultFuture<Object> future = new ResultFuture<>();
        delegate.execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }
}
