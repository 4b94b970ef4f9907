/*
 * Applies the stored ConsentPolicy to the MeasurementEngine, then sends its queued events with the
 * stored timestamp and replay flag. The case 0 branch and the default branch make the same two
 * calls in the same order, so caseId does not change what run() does.
 */
package unnamed;

final class DeferredEventRunnable implements Runnable {
    private final int caseId;
    final ConsentPolicy request;
    final long timestamp;
    final boolean replayFlag;
    final MeasurementEngine service;

    public DeferredEventRunnable(MeasurementEngine service, ConsentPolicy request, long timestamp, boolean replayFlag, int caseId) {
        this.caseId = caseId;
        this.request = request;
        this.timestamp = timestamp;
        this.replayFlag = replayFlag;
        this.service = service;
    }

    @Override
    public final void run() {
        switch(this.caseId) {
            case 0: {
                // The policy is applied first, so sendQueuedEvents runs after the engine has
                // already received this policy.
                this.service.applyConsentPolicy(this.request);
                this.service.sendQueuedEvents(this.request, this.timestamp, this.replayFlag);
                return;
            }
            default: {
                this.service.applyConsentPolicy(this.request);
                this.service.sendQueuedEvents(this.request, this.timestamp, this.replayFlag);
            }
        }
    }
}
