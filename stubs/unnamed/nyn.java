package unnamed;

/**
 * Stand-in for gRPC's Status (obfuscated name nyn, as its callers write it): a code (0 is OK) and a
 * description.
 */
public final class nyn {
    final int code;
    final String description;

    public nyn(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** Whether the status is OK. */
    public boolean f() {
        return code == 0;
    }
}
