package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's ExecutionSequencer (obfuscated name kln, as its callers write it): each task
 * starts on its executor once the task submitted before it has finished.
 */
public final class kln {
    private ListenableFuture last;

    public synchronized ListenableFuture a(Callable task, Executor executor) {
        ResultFuture<Object> result = new ResultFuture<>();
        Runnable start = () -> executor.execute(() -> {
            try {
                result.set(task.call());
            } catch (Throwable t) {
                result.setException(t);
            }
        });
        ListenableFuture previous = last;
        last = result;
        if (previous == null) {
            start.run();
        } else {
            previous.addListener(start, Runnable::run);
        }
        return result;
    }
}
