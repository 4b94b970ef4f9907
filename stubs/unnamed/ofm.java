package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for gRPC's call owner (obfuscated name ofm, as its callers write it): its options hold
 * the executor that call-backs run on.
 */
public final class ofm {
    public final Options b;

    public ofm(Executor executor) {
        this.b = new Options(executor);
    }

    /** The call's options. */
    public static final class Options {
        public final Executor g;

        Options(Executor executor) {
            this.g = executor;
        }
    }
}
