/*
 * Sends an AccountManager callback to one of two handlers, chosen by caseId: 0 goes to the
 * plugin's handleAccountFuture and any other value goes to SignOutResult.handleAuthTokenUrl.
 */
package unnamed;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

import io.flutter.plugin.common.MethodChannel;

public final class AccountFutureCallback implements AccountManagerCallback {
    public final MethodChannel.Result result;
    private final int caseId;
    public final Object target;

    public AccountFutureCallback(SsoAuthPlugin target, MethodChannel.Result result, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.result = result;
    }

    public AccountFutureCallback(MethodChannel.Result result, AccountManager target, int caseId) {
        this.caseId = caseId;
        this.result = result;
        this.target = target;
    }

    @Override
    public final void run(AccountManagerFuture future) {
        // Any nonzero caseId takes this branch, so the first constructor must be paired with
        // caseId 0, or this cast throws ClassCastException.
        if (caseId != 0) {
            SignOutResult.handleAuthTokenUrl(result, (AccountManager) target, future);
        } else {
            SsoAuthPlugin target = (SsoAuthPlugin) this.target;
            MethodChannel.Result result = this.result;
            target.handleAccountFuture(result, future);
        }
    }
}
