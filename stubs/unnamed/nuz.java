package unnamed;

/**
 * Stand-in for gRPC's ClientCall (obfuscated name nuz, as its callers write it).
 */
public abstract class nuz {
    /** Starts the call: the listener hears its replies; the headers go out with it. */
    public abstract void e(lfv listener, nxl headers);
}
