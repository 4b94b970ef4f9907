/*
 * Captures a method channel reply as a MethodOutcome and completes the outcomes future with it. An
 * error reply gets status 2 and a success reply gets status 3.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultRecorder implements MethodChannel.Result
{
    public final ResultFuture outcomes = new ResultFuture();

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        MethodErrorDetails errDetails = new MethodErrorDetails(errorCode, errorMessage, errorDetails);
        MethodOutcome outcome = new MethodOutcome(2, (Object) null, errDetails);
        ResultFuture outcomes = this.outcomes;
        outcomes.set(outcome);
    }

    @Override
    public void notImplemented() {
        // Reuses the shared constant instead of allocating a new outcome.
        ResultRecorder.this.outcomes.set(MethodOutcome.NOT_IMPLEMENTED_OUTCOME);
    }

    @Override
    public void success(Object result) {
        MethodOutcome outcome = new MethodOutcome(3, result, (MethodErrorDetails) null);
        ResultRecorder.this.outcomes.set(outcome);
    }
}
