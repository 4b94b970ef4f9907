/*
 * Keeps a registration with AccountManager only while at least one listener is present, and passes
 * each reported account list to every listener, one call per account.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands the device's accounts to its listeners each time AccountManager reports a change.
 */
public final class AccountHandler implements OnAccountsUpdateListener {
    private final AccountManager accountManager;
    private final Set<AccountListener> listeners = new CopyOnWriteArraySet<>();

    public AccountHandler(Context context) {
        this.accountManager = AccountManager.get(context);
    }

    public synchronized void addListener(AccountListener listener) {
        // Set.add returns false for a listener already present, so a duplicate neither
        // re-registers nor gets called twice. Only the first listener registers, so a listener
        // added later hears nothing until the accounts next change.
        if (listeners.add(listener) && listeners.size() == 1) {
            // Registering with updateImmediately reports the current accounts at once.
            accountManager.addOnAccountsUpdatedListener(this, null, true);
        }
    }

    public synchronized void removeListener(AccountListener listener) {
        // Unregisters only when the last listener leaves.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            accountManager.removeOnAccountsUpdatedListener(this);
        }
    }

    @Override
    public void onAccountsUpdated(Account[] accounts) {
        for (AccountListener listener : listeners) {
            for (Account account : accounts) {
                listener.onAccount(account);
            }
        }
    }
}
