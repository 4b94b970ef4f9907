// Stand-in for the accounts library: the account-data cache (obfuscated name hac) over its file store d.
package unnamed;

public abstract class hac {
    public jbr d;

    /** Loads the account data afresh from its source. */
    public abstract ListenableFuture a();

    /** Whether cached data can be used as it is: data that holds accounts. */
    public static boolean f(AccountData accountData) {
        return accountData != null && !accountData.accounts.isEmpty();
    }
}
