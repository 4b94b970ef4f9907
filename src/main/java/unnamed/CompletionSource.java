package unnamed;

/**
 * Completes a task from the code that produces its outcome.
 */
public final class CompletionSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setError(Exception exception) {
        task.setException(exception);
    }
}
