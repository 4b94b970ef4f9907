// Stand-in for the notifications library's failure of an account missing from its storage.
package unnamed;

public final class AccountNotFoundException extends Exception {
    public AccountNotFoundException(String message) {
        super(message);
    }
}
