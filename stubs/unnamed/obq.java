package unnamed;

/**
 * Stand-in for gRPC's transport attribute keys (obfuscated name obq, as its callers write it).
 */
public final class obq {
    /** The key of the security level. */
    public static final Object a = new Object();

    private obq() {
    }
}
