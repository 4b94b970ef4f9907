package unnamed;

import java.util.logging.Logger;

/**
 * Stand-in for gRPC's DelayedClientCall (obfuscated name oav, as its callers write it): a call
 * that starts on its real call once that is set.
 */
public final class oav {
    public static final Logger a = Logger.getLogger("io.grpc.internal.DelayedClientCall");
    /** The real call. */
    public nuz e;
}
