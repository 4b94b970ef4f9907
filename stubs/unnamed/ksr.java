// Stand-in for Firebase installations' PersistedInstallationEntry builder.
package unnamed;

public final class ksr {
    public String a;
    public String b;
    public String c;
    public String d;
    private int status;
    private long tokenCreationEpochInSecs;
    private long expiresInSecs;

    public void c(int status) {
        this.status = status;
    }

    public void d(long tokenCreationEpochInSecs) {
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    }

    public void b(long expiresInSecs) {
        this.expiresInSecs = expiresInSecs;
    }

    /**
     * An unset status or time builds as zero here, while Firebase's builder throws for missing
     * required properties.
     */
    public kss a() {
        return new kss(a, status, b, c, tokenCreationEpochInSecs, expiresInSecs, d);
    }
}
