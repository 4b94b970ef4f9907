/*
 * Stand-in for Guava's ListeningExecutorService: an executor whose submit gives a
 * ListenableFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
    ListenableFuture submit(Callable task);
}
