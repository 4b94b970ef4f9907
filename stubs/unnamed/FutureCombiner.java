// Stand-in for Guava: the combiner of Futures.whenAllSucceed, which calls its callable once every future succeeded.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner {
    private final List<ListenableFuture> futures;

    FutureCombiner(Iterable<? extends ListenableFuture> futures) {
        this.futures = new ArrayList<>();
        for (ListenableFuture future : futures) {
            this.futures.add(future);
        }
    }

    /** The callable's result once all futures succeeded; the first failure otherwise. */
    public ListenableFuture a(Callable callable, Executor executor) {
        ResultFuture<Object> result = new ResultFuture<>();
        // Waits for every future, then fails with the first listed one's failure, unlike Guava's
        // whenAllSucceed, which fails as soon as any input fails.
        AtomicInteger remaining = new AtomicInteger(futures.size() + 1);
        Runnable whenDone = () -> {
            if (remaining.decrementAndGet() != 0) {
                return;
            }
            executor.execute(() -> {
                try {
                    for (ListenableFuture future : futures) {
                        FutureCallbacks.getDone(future);
                    }
                    result.set(callable.call());
                } catch (ExecutionException e) {
                    result.setException(e.getCause());
                } catch (Throwable t) {
                    result.setException(t);
                }
            });
        };
        for (ListenableFuture future : futures) {
            future.addListener(whenDone, Runnable::run);
        }
        whenDone.run();
        return result;
    }
}
