/*
 * Runs a sign-in through the plugin with the stored params, then reports the outcome through the
 * shared state map. Without an account, it clears saved account data and replies
 * account_unavailable. With an account, it starts an identity fetch whose result TaskCallback2
 * handles on the plugin's executor. Failures are still sent as a success reply, carrying the
 * error's class name.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

final class AccountStateCallback extends AuthTask {
    final Map params;
    final MethodChannel.Result result;
    /**
     * Chooses the branch in onSuccess: when false, the state map is answered at once; when true,
     * the answer is left to the identity fetch.
     */
    final boolean withAccount;
    final Map state;
    final SsoAuthPlugin helper;

    public AccountStateCallback(SsoAuthPlugin helper, Map params, MethodChannel.Result result, boolean withAccount, Map state) {
        super();
        this.params = params;
        this.result = result;
        this.withAccount = withAccount;
        this.state = state;
        this.helper = helper;
    }

    @Override
    public final void onSuccess() {
        if (!this.withAccount) {
            SsoAuthPlugin ssoAuthPlugin = this.helper;
            ssoAuthPlugin.saveAccountData(null);
            Map map = this.state;
            map.put("account_state", "account_unavailable");
            this.result.success(map);
            return;
        }
        MethodChannel.Result channelResult = this.result;
        HashMap identities = new HashMap();
        SsoAuthPlugin plugin = this.helper;
        // TaskCallback2 gets a fresh empty identities map and the channel result but not the state
        // map, so this branch does not reply with state.
        FutureCallbacks.addCallback(plugin.fetchIdentities(), new TaskCallback2(plugin, identities, channelResult, 1), plugin.executor);
    }

    @Override
    public final void onFailure(Throwable error) {
        Map map = this.state;
        map.put("account_state", "error");
        Class<?> cls = error.getClass();
        // Only the class name is stored, e.g. java.util.concurrent.TimeoutException; the message
        // and stack trace are dropped.
        map.put("error", cls.getName());
        this.result.success(map);
    }

    @Override
    public final void run() {
        SsoAuthPlugin ssoAuthPlugin = this.helper;
        ssoAuthPlugin.signInWithAccount(this.params, this.result);
    }
}
