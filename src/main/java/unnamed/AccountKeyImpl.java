package unnamed;

/**
 * An account named by its account name.
 */
public final class AccountKeyImpl implements AccountKey {
    public final String accountName;

    public AccountKeyImpl(String accountName) {
        this.accountName = accountName;
    }
}
