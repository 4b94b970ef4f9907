/*
 * Turns an auth attempt's outcome into an account_state entry and always replies with success and
 * the shared state map.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

final class AuthErrorCallback extends ChannelResult {
    final Map state;
    final MethodChannel.Result result2;
    final SsoAuthPlugin helper;

    public AuthErrorCallback(SsoAuthPlugin helper, MethodChannel.Result result, Map state, MethodChannel.Result result2) {
        super(result);
        this.state = state;
        this.result2 = result2;
        this.helper = helper;
    }

    @Override
    public final void sendError(String errorCode, String errorMessage, Object errorDetails) {
        SsoAuthPlugin ssoAuthPlugin = this.helper;
        String mapErrorCode = ssoAuthPlugin.mapErrorCode(errorCode);
        // mapErrorCode must return non-null here, or equals throws.
        boolean equals = mapErrorCode.equals("user_recoverable_auth");
        Map map = this.state;
        // A recoverable failure records no error key; any other failure stores the translated code
        // under error.
        if (equals) {
            map.put("account_state", "recoverable_auth");
        } else {
            map.put("account_state", "auth_error");
            map.put("error", mapErrorCode);
        }
        this.result2.success(this.state);
    }

    @Override
    public final void sendSuccess(Object success) {
        Map map = this.state;
        map.put("account_state", "valid");
        this.result2.success(map);
    }
}
