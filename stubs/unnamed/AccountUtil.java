// Stand-in for the auth library's account utilities, over Android's AccountManager.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class AccountUtil {
    private AccountUtil() {
    }

    /** The id of the named account: its name, for an account on the device. */
    public static String getAccountId(Context context, String accountName) {
        for (Account account : getAccounts(context)) {
            if (account.name.equals(accountName)) {
                return account.name;
            }
        }
        throw new IllegalArgumentException("No account " + accountName);
    }

    public static Account[] getAccounts(Context context) {
        return AccountManager.get(context).getAccountsByType(AuthConstants.TYPE);
    }
}
