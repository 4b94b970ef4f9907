package unnamed;

/**
 * Thrown by getResult() of a task that failed; the cause is the task's exception.
 */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
