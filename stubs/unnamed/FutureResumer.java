// Stand-in for WorkManager's await listener: resumes the waiting coroutine with the done future's value or failure.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class FutureResumer implements Runnable {
    private final ListenableFuture future;
    private final CancellableContinuation continuation;

    public FutureResumer(ListenableFuture future, CancellableContinuation continuation) {
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(WorkerWrapperUtils.getUninterruptibly(future));
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(WorkerWrapperUtils.unwrapCause(e)));
        }
    }
}
