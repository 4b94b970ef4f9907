package unnamed;

/**
 * Stand-in for the Google accounts library's account registry: loads the device's Google accounts
 * and tells its listeners each account it loaded.
 */
public interface AccountRegistry {
    ListenableFuture loadAccounts();

    void addListener(AccountListener listener);

    void removeListener(AccountListener listener);
}
