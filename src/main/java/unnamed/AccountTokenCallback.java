/*
 * Handles a token request's reply. Errors have their code translated by the plugin and are
 * forwarded. A success map is saved as account data and merged into the shared state, which is
 * marked valid. TaskRunnable2 then delivers that state to the second result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class AccountTokenCallback extends ChannelResult {
    final MethodChannel.Result result;
    final Map state;
    public final SsoAuthPlugin helper;

    public AccountTokenCallback(SsoAuthPlugin helper, MethodChannel.Result channelResult, MethodChannel.Result result, Map map) {
        super(channelResult);
        this.result = result;
        this.state = map;
        this.helper = helper;
    }

    @Override
    public final void sendError(String errorCode, String errorMessage, Object errorDetails) {
        SsoAuthPlugin ssoAuthPlugin = this.helper;
        // The caller sees the plugin's translated code, while the message and details pass through
        // unchanged.
        String mapErrorCode = ssoAuthPlugin.mapErrorCode(errorCode);
        this.result.error(mapErrorCode, errorMessage, errorDetails);
    }

    @Override
    public final void sendSuccess(Object success) {
        SsoAuthPlugin ssoAuthPlugin = this.helper;
        Map map = (Map) success;
        // Saved before the reply is posted, so later reads of saved data already see this account.
        ssoAuthPlugin.saveAccountData(map);
        Map accountState = this.state;
        accountState.put("account_state", "valid");
        // Merged after setting valid, so an account_state key in the reply overrides it.
        accountState.putAll(map);
        // Reply on the main thread.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2((Object) this, (Object) this.result, (Object) accountState, 20, (char[]) null));
    }
}
