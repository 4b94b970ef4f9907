package unnamed;

/**
 * Stand-in for gRPC's ConnectionClientTransport (obfuscated name oan, as its callers write it).
 */
public interface oan extends odq {
}
