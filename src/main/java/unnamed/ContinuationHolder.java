/*
 * Forwards one task's outcome into the result token. A success value becomes its result and an
 * exception becomes its failure. A cancellation goes to trySetCanceled. The holder implements all
 * three listener interfaces, so one object can be registered for every outcome.
 */
package unnamed;

/**
 * Chains a follow-up task: the continuation's task outcome completes result
 * (TaskCompletionRunnable kind 3).
 */
public final class ContinuationHolder implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final ContinuationFunction continuation;
    public final CancellationToken result;

    public ContinuationHolder(ContinuationFunction continuation, CancellationToken result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.trySetCanceled();
    }
}
