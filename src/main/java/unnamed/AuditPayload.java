package unnamed;

/**
 * A response payload: the flags it matched, or null.
 */
public final class AuditPayload {
    public final MatchFlags flags;

    public AuditPayload(MatchFlags flags) {
        this.flags = flags;
    }
}
