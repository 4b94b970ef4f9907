package unnamed;

/**
 * Stand-in for Cronet's upload data sink (obfuscated name pft, as its callers write it): the
 * request it uploads for.
 */
public final class pft {
    public final pgb k;

    public pft(pgb request) {
        this.k = request;
    }
}
