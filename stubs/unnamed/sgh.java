// Stand-in for gRPC: its MethodType (obfuscated name sgh, as its callers write it).
package unnamed;

/** The kind of a call: one request and one response. */
public enum sgh {
    UNARY
}
