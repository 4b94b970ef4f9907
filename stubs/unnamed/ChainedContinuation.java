// Stand-in for Play services tasks' continueWithTask continuation: the body that makes the next task and the source that the next task's
// outcome completes.
package unnamed;

public final class ChainedContinuation implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final IoTaskBody body;
    public final CancellationToken source;

    public ChainedContinuation(IoTaskBody body, CancellationToken source) {
        this.body = body;
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        source.setException(exception);
    }

    @Override
    public void onCanceled() {
        source.trySetCanceled();
    }
}
