// Stand-in for the accounts library: the cached account data.
package unnamed;

import android.accounts.Account;

import java.util.List;

public final class AccountData {
    public final List<Account> accounts;

    public AccountData(List<Account> accounts) {
        this.accounts = accounts;
    }
}
