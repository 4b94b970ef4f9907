package unnamed;

/**
 * Stand-in for gRPC's subchannel arguments (obfuscated name ogh, as its callers write it): its
 * locality label.
 */
public final class ogh {
    public String g;
}
