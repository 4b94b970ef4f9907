package unnamed;

/**
 * Stand-in for gRPC's ConnectivityState (obfuscated name nvj, as its callers write it).
 */
public enum nvj {
    CONNECTING,
    IDLE,
    TRANSIENT_FAILURE,
    SHUTDOWN
}
