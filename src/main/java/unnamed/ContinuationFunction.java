package unnamed;

/**
 * Turns a task's result into a follow-up task.
 */
public interface ContinuationFunction {
    Task apply(Object result) throws Exception;
}
