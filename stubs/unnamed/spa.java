// Stand-in for gRPC: its ClientCalls (obfuscated name spa, as its callers write it).
package unnamed;

/** Unary calls as futures. */
public final class spa {
    private spa() {}

    /** Sends the request on the call; the future has the response, or fails with the call's status. */
    public static ListenableFuture a(UnaryCall call, Object request) {
        return call.run(request);
    }
}
