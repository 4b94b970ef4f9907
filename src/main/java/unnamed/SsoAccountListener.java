package unnamed;

import android.accounts.Account;

/** The sign-in plugin's listener on the account registry: notes each account the registry loads. */
public final class SsoAccountListener implements AccountListener {
    public SsoAccountListener(SsoAuthPlugin plugin, Object unused) {
    }

    @Override
    public void onAccount(Account account) {
        SsoAuthPlugin.LOG.g().g(keh.a, "flutter").t("Account of type %s loaded", account.type);
    }
}
