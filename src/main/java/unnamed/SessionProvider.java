package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** The session of the account signed in on the device (the first Google account), for screens a plugin starts. */
public final class SessionProvider {
    private final Context context;

    public SessionProvider(Context context) {
        this.context = context;
    }

    public Session get() {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return new Session(accounts.length == 0 ? null : accounts[0]);
    }
}
