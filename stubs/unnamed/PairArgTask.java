package unnamed;

/**
 * Stand-in for Cronet's and gRPC's internal call-back runnables: runs the call-back it was given
 * for its owner.
 */
public final class PairArgTask implements Runnable {
    private final Object callback;

    public PairArgTask(Object owner, Object callback, int kind) {
        this.callback = callback;
    }

    public PairArgTask(Object owner, Object callback, int kind, char[] marker) {
        this(owner, callback, kind);
    }

    public PairArgTask(Object owner, Object callback, int kind, byte[] marker) {
        this(owner, callback, kind);
    }

    @Override
    public void run() {
        ((Runnable) callback).run();
    }
}
