package unnamed;

import android.accounts.Account;

/**
 * Hears the device accounts, one call per account.
 */
public interface AccountListener {
    void onAccount(Account account);
}
