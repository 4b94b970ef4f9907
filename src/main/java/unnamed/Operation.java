package unnamed;

/** An operation whose runner produces its resource; CANCELLED is the result of a cancelled one. */
public final class Operation {
    public static final Operation CANCELLED = new Operation(null);

    public final SuspendRunner runner;

    public Operation(SuspendRunner runner) {
        this.runner = runner;
    }
}
