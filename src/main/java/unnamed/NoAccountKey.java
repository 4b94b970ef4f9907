package unnamed;

/**
 * The key of notifications meant for no account.
 */
public final class NoAccountKey implements AccountKey {
    public static final NoAccountKey INSTANCE = new NoAccountKey();

    private NoAccountKey() {
    }
}
