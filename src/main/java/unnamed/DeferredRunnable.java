package unnamed;

/** A deferred step; kind 8 tells a bound target of the StyledAttributes bound to it. */
public final class DeferredRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public DeferredRunnable(Object first, Object second, int kind, byte[] unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((BoundTarget) second).onBound((StyledAttributes) first);
        }
    }
}
