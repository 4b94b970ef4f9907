package unnamed;

import android.accounts.Account;

/** The credentials a session's calls to the merchant server go with: its signed-in account. */
public final class AccountCredentialsProvider {
    public Account credentialsFor(Session session) {
        return session.account;
    }
}
