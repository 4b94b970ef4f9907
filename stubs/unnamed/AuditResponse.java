// Stand-in for the Play services audit API's result, as the task hands it on: its payload.
package unnamed;

public final class AuditResponse {
    public final Object value;

    public AuditResponse(Object value) {
        this.value = value;
    }

    /** Completes the completer with the handler's response, only for the first caller. */
    public static void completeOnce(java.util.concurrent.atomic.AtomicBoolean done, Completer completer, ResponseHandler handler) {
        if (done.compareAndSet(false, true)) {
            completer.set(new AuditResponse(handler.value));
        }
    }
}
