package unnamed;

/**
 * Told when a task completes, whether it succeeded or failed.
 */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
