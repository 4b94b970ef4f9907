package unnamed;

/**
 * Stand-in for gRPC's subchannel metrics (obfuscated name ogl, as its callers write it): the
 * recorder and its instruments (disconnections, failed attempts, succeeded attempts).
 */
public final class ogl {
    public static final nyf b = new nyf(0);
    public static final nyf d = new nyf(1);
    public static final nyf e = new nyf(2);
    public final nxr a_2 = new nxr();
}
