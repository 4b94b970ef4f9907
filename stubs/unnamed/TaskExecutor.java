/*
 * Stand-in for Guava's ListeningExecutorService (named TaskExecutor by its callers): an executor
 * service whose submit gives a ListenableFuture.
 */
package unnamed;

public interface TaskExecutor extends ListeningExecutor {
}
