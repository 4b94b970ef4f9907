package unnamed;

/**
 * Stand-in for gRPC's call executor state (obfuscated name ofj, as its callers write it): a lock
 * and whether the follow-up work is already under way.
 */
public final class ofj {
    public final Object a = new Object();
    public boolean b;

    /** Marks the follow-up work as under way. */
    public void a() {
        b = true;
    }
}
