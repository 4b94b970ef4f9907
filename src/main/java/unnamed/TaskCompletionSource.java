package unnamed;

/**
 * Completes its task with a result or an exception.
 */
public final class TaskCompletionSource<TResult> {
    public final CancellationToken<TResult> task = new CancellationToken<>();

    public TaskCompletionSource() {
    }

    /** Cancelling the token (completing its task) cancels this source's task. */
    public TaskCompletionSource(CancellationToken token) {
        token.addOnSuccessListener(DirectExecutor.INSTANCE, result -> task.trySetCanceled());
    }

    /** Cancels the token that is this source's task. */
    public void cancel() {
        task.trySetResult(null);
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
