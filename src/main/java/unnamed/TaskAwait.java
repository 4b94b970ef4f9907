/*
 * Each outcome listener resumes the same cancellable continuation, and await returns what
 * getResult gives: the suspension marker, or the value if the continuation was already resumed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.concurrent.Executor;

/** Suspends a coroutine until a Task finishes: its result, its exception, or cancellation. */
public final class TaskAwait {
    /**
     * Listeners run on the thread that completes the task, with no hop to another thread.
     */
    private static final Executor DIRECT = Runnable::run;

    private TaskAwait() {
    }

    public static Object await(Task task, Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        task.addOnSuccessListener(DIRECT, result -> waiter.resumeWith(result));
        task.addOnFailureListener(DIRECT, exception -> waiter.resumeWith(ResultKt.createFailure(exception)));
        // Cancellation of the task cancels the waiting coroutine with no cause.
        task.addOnCanceledListener(DIRECT, () -> waiter.cancel(null));
        return waiter.getResult();
    }
}
