package unnamed;

/**
 * Stand-in for gRPC's DelayedClientCall listener (obfuscated name oau, as its callers write it):
 * the listener it passes the close to, and the status that overrides the one closed with.
 */
public final class oau {
    public nyn b;
    public lfv d;
}
