// Stand-in for gRPC: its Channel (obfuscated name sdz, as its callers write it), to an in-process server.
package unnamed;

/** A channel to the in-process server started under its target name. */
public final class sdz {
    final String target;

    public sdz(String target) {
        this.target = target;
    }

    /** A new call of the method, with the credentials given. */
    public UnaryCall a(sgi method, soc credentials) {
        return new UnaryCall(this, method, credentials);
    }
}
