package unnamed;

/**
 * Stand-in for gRPC's ConnectivityStateInfo (obfuscated name nvk, as its callers write it): a
 * state and, for a failure, its status.
 */
public final class nvk {
    public final nvj a;
    public final nyn b;

    public nvk(nvj state, nyn status) {
        this.a = state;
        this.b = status;
    }
}
