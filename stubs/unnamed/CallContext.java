package unnamed;

/**
 * Stand-in for the notifications library's call context: the thread and time a call started on.
 */
public final class CallContext {
    public final Thread thread;
    public final long startMillis;

    private CallContext(Thread thread, long startMillis) {
        this.thread = thread;
        this.startMillis = startMillis;
    }

    public static CallContext current() {
        return new CallContext(Thread.currentThread(), System.currentTimeMillis());
    }
}
