package unnamed;

/**
 * Writes an event to the event log for the account: kind 2 builds a visual element event from its
 * builder, kind 3 writes the Clearcut event it holds.
 */
public final class EventWriteFunction implements kko {
    private final Object event;
    private final String accountName;
    private final int kind;

    public EventWriteFunction(Object event, String accountName, int kind) {
        this.event = event;
        this.accountName = accountName;
        this.kind = kind;
    }

    @Override
    public ListenableFuture a(Object input) {
        Object message = kind == 2 ? ((mvy) event).build() : event;
        return FutureCallbacks.immediateFuture(((EventLog) input).write(accountName, message));
    }
}
