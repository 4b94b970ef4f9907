package unnamed;

/**
 * A job waiting for the database worker.
 */
public final class WorkTask {
    public final Runnable runnable;

    public WorkTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
