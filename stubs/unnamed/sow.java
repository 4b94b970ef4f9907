// Stand-in for gRPC: its AbstractStub (obfuscated name sow, as its callers write it).
package unnamed;

/** A service's client on a channel (a), with the credentials its calls carry (b). */
public abstract class sow {
    public final sdz a;
    public final soc b;

    protected sow(sdz channel, soc credentials) {
        this.a = channel;
        this.b = credentials;
    }

    protected abstract sow build(sdz channel, soc credentials);

    /** The same client whose calls carry these credentials. */
    public final sow g(soc credentials) {
        return build(a, credentials);
    }
}
