// Stand-in for Play services auth's account lookup by service: the device's Google accounts that
// have the services as features, through Android's AccountManager.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class ServiceTokens {
    private ServiceTokens() {
    }

    public static List<Account> request(Context context, String[] services, TokenRequestContext options)
            throws IOException, OperationCanceledException, AuthenticatorException {
        Account[] accounts = AccountManager.get(options.context)
                .getAccountsByTypeAndFeatures("com.google", services, null, null).getResult();
        return Arrays.asList(accounts);
    }
}
