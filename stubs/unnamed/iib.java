// Stand-in for the logging library: the step after an upload (obfuscated name iib); the uploaded events go on.
package unnamed;

public final class iib implements kko {
    private final Object target;
    private final jxb events;

    public iib(Object target, jxb events, int kind) {
        this.target = target;
        this.events = events;
    }

    @Override
    public ListenableFuture a(Object response) {
        return FutureCallbacks.immediateFuture(events);
    }
}
