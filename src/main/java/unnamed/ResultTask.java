package unnamed;

public abstract class ResultTask extends TaskRunner3 {
    /**
     * Subclasses produce a result from input or signal failure by throwing let.
     */
    public abstract Object execute(mag input) throws let;

    protected ResultTask(lfq taskQueue) {
        super(taskQueue);
    }

    public ResultTask() {
    }
}
