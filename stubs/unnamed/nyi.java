package unnamed;

/**
 * Stand-in for gRPC's SecurityLevel (obfuscated name nyi, as its callers write it).
 */
public enum nyi {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
