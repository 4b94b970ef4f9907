package unnamed;

import android.accounts.Account;

/** The account switcher selected this account. */
public final class AccountSwitchEvent {
    public final Account account;

    public AccountSwitchEvent(Account account) {
        this.account = account;
    }
}
