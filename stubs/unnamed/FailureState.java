// Stand-in for WorkManager's Operation.State.FAILURE: the error the operation failed with.
package unnamed;

public final class FailureState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FAILURE (" + error.getMessage() + ")";
    }
}
