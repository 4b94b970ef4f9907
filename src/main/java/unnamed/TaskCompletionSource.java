package unnamed;

/**
 * Completes its task with a result or an exception.
 */
public final class TaskCompletionSource<TResult> {
    public final CancellationToken<TResult> task = new CancellationToken<>();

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
