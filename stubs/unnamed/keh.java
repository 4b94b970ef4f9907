package unnamed;

/**
 * Stand-in for Flogger's metadata keys (obfuscated name keh, as its callers write it): a is the
 * key of a log statement's tags.
 */
public final class keh {
    public static final keh a = new keh();

    private keh() {
    }
}
