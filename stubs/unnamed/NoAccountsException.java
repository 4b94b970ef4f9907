// Stand-in for the accounts library's failure when no source gave any account.
package unnamed;

public final class NoAccountsException extends Exception {
    public NoAccountsException() {
        super("No accounts could be loaded");
    }
}
