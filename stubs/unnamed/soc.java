// Stand-in for gRPC: its call credentials from an account, MoreCallCredentials (obfuscated name soc, as its callers write it).
package unnamed;

import android.accounts.Account;

import java.util.Map;

/** Call credentials: the signed-in account's name, sent with each call as its "account" header. */
public final class soc {
    private final Account account;

    private soc(Account account) {
        this.account = account;
    }

    public static soc b(Account account) {
        return new soc(account);
    }

    void applyTo(Map<String, String> headers) {
        if (account != null) {
            headers.put("account", account.name);
        }
    }
}
