package unnamed;

/**
 * Hears a task's completion; cancel() stops further delivery.
 */
public interface TaskCallback {
    void onComplete(Task task);

    void cancel();
}
