/*
 * Stand-in for Guava's MoreExecutors.listeningDecorator: runs each task on the given executor and
 * gives its outcome as a ListenableFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DelegatingTaskExecutor implements ListeningExecutor {
    private final Executor delegate;

    public DelegatingTaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public ListenableFuture submit(Callable task) {
        ResultFuture<Object> future = new ResultFuture<>();
        delegate.execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable failure) {
                future.setException(failure);
            }
        });
        return future;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
