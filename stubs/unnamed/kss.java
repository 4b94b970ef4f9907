// Stand-in for Firebase installations' PersistedInstallationEntry: the stored installation.
package unnamed;

public final class kss {
    public final String a_2;
    /**
     * The status is a plain int here, while Firebase keeps a RegistrationStatus enum value.
     */
    public final int g;
    public final String b;
    public final String c;
    public final long e;
    public final long d;
    public final String f;

    kss(String fid, int status, String authToken, String refreshToken, long tokenCreationEpochInSecs, long expiresInSecs, String fisError) {
        this.a_2 = fid;
        this.g = status;
        this.b = authToken;
        this.c = refreshToken;
        this.e = tokenCreationEpochInSecs;
        this.d = expiresInSecs;
        this.f = fisError;
    }

    public static ksr a() {
        return new ksr();
    }
}
