package unnamed;

/**
 * Stand-in for gRPC's ManagedClientTransport (obfuscated name odq, as its callers write it).
 */
public interface odq {
}
