package unnamed;

public abstract class ResultTask extends TaskRunner3 {
    /**
     * Subclasses produce a result from input or signal failure by throwing MlKitException.
     */
    public abstract Object execute(MlTaskInput input) throws MlKitException;

    protected ResultTask(MlTaskQueue taskQueue) {
        super(taskQueue);
    }

    public ResultTask() {
    }
}
