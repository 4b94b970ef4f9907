/*
 * Wraps a delegate Executor so that a failure inside delegate.execute also settles the completion
 * sources given at construction. Exceptions raised later, while the runnable runs on the delegate,
 * are outside this try. TaskRunner3.schedule makes one per call and passes its cancellation token
 * as failurePolicy.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExceptionReportingExecutor implements Executor {
    public final Executor delegate;
    public final TaskCompletionSource exceptionSource;
    public final CancellationToken failurePolicy;
    public final TaskCompletionSource cancellationSource;

    public ExceptionReportingExecutor(Executor delegate, CancellationToken failurePolicy, TaskCompletionSource cancellationSource, TaskCompletionSource exceptionSource) {
        this.delegate = delegate;
        this.failurePolicy = failurePolicy;
        this.cancellationSource = cancellationSource;
        this.exceptionSource = exceptionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A rejected task either completes the cancellation side or fails the result, then the error is rethrown.
            if (this.failurePolicy.isComplete()) {
                this.cancellationSource.trySetResult(null);
            } else {
                this.exceptionSource.setException(e);
            }
            // Rethrowing still lets the submitter see the rejection.
            throw e;
        }
    }
}
