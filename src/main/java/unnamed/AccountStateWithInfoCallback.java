/*
 * Runs a sign-in through the plugin with the stored params. Both outcomes reply with a success,
 * never a channel error, merging any saved account data into the state map. On success the state
 * says account_unavailable. On failure it says error and carries the exception's class name.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

final class AccountStateWithInfoCallback extends AuthTask {
    final Map params;
    final MethodChannel.Result result;
    final Map state;
    final SsoAuthPlugin helper;

    public AccountStateWithInfoCallback(SsoAuthPlugin helper, Map params, MethodChannel.Result result, Map state) {
        super();
        this.params = params;
        this.result = result;
        this.state = state;
        this.helper = helper;
    }

    @Override
    public final void onSuccess() {
        Map map = this.state;
        // Set before the merge, so a saved account_state entry would overwrite this value.
        map.put("account_state", "account_unavailable");
        SsoAuthPlugin ssoAuthPlugin = this.helper;
        Map readSavedAccountData = ssoAuthPlugin.readSavedAccountData();
        // Null or empty saved data leaves the map as it is, so the reply then holds only
        // account_state.
        if (readSavedAccountData != null && !readSavedAccountData.isEmpty()) {
            map.putAll(readSavedAccountData);
        }
        this.result.success(map);
    }

    @Override
    public final void onFailure(Throwable error) {
        Map map = this.state;
        map.put("account_state", "error");
        Class<?> cls = error.getClass();
        // Saved data is merged after error, so a saved error key would replace the class name.
        map.put("error", cls.getName());
        SsoAuthPlugin ssoAuthPlugin = this.helper;
        Map readSavedAccountData = ssoAuthPlugin.readSavedAccountData();
        if (readSavedAccountData != null && !readSavedAccountData.isEmpty()) {
            map.putAll(readSavedAccountData);
        }
        // Failure is sent through success so the caller always receives a state map.
        this.result.success(map);
    }

    @Override
    public final void run() {
        SsoAuthPlugin ssoAuthPlugin = this.helper;
        ssoAuthPlugin.signInWithAccount(this.params, this.result);
    }
}
