package unnamed;

import android.accounts.Account;

/** The signed-in account an in-app screen started from a micro-app runs for; none when no one is signed in. */
public final class Session {
    public final Account account;

    public Session(Account account) {
        this.account = account;
    }
}
