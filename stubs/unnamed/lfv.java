package unnamed;

/**
 * Stand-in for gRPC's ClientCall.Listener (obfuscated name lfv, as its callers write it).
 */
public abstract class lfv {
    /** The call closed with this status and these trailers. */
    public abstract void a(nyn status, nxl trailers);
}
