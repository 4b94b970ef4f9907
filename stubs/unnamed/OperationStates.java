// Stand-in for WorkManager's Operation.State: the success state.
package unnamed;

public final class OperationStates {
    public static final SuccessState SUCCESS = new SuccessState();

    private OperationStates() {
    }
}
