// Stand-in for the retry library: runs the call on the executor and runs it again after the backoff while the
// predicate retries its failure and the default timeout has not passed; completes with its last outcome.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class RetryingTask extends ResultFuture<Object> {
    public static final Logger logger = Logger.getLogger("RetryingTask");
    private final Callable request;
    private final RetryBackoff backoff;
    private final RetryPredicate predicate;
    private final Executor executor;
    private final RetryListener listener;
    private final RetryClock clock;
    private final long deadline;
    private int retries;

    public RetryingTask(Callable request, RetryBackoff backoff, RetryPredicate predicate, Executor executor,
            RetryListener listener, RetryClock clock) {
        this.request = request;
        this.backoff = backoff;
        this.predicate = predicate;
        this.executor = executor;
        this.listener = listener;
        this.clock = clock;
        this.deadline = clock.nowMillis() + RetryDefaults.timeout.toMillis();
        executor.execute(this::attempt);
    }

    private void attempt() {
        ListenableFuture call;
        try {
            call = (ListenableFuture) request.call();
        } catch (Throwable e) {
            failed(e);
            return;
        }
        call.addListener(() -> {
            try {
                set(FutureCallbacks.getDone(call));
            } catch (java.util.concurrent.ExecutionException e) {
                failed(e.getCause());
            }
        }, executor);
    }

    private void failed(Throwable failure) {
        long wait = backoff.delayMillis(retries + 1);
        if (!predicate.test(failure) || clock.nowMillis() + wait > deadline) {
            setException(failure);
            return;
        }
        retries++;
        listener.onRetry(retries, failure);
        try {
            Thread.sleep(wait);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            setException(failure);
            return;
        }
        executor.execute(this::attempt);
    }
}
