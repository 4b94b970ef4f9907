package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

/**
 * Silent sign-in with automatic account selection: once the identities are fetched, signs in with
 * the first one, or answers the state "account_unavailable" when there is none.
 */
public final class TaskCallback2 implements klu {
    private final SsoAuthPlugin plugin;
    private final Map state;
    private final MethodChannel.Result result;

    public TaskCallback2(SsoAuthPlugin plugin, Map state, MethodChannel.Result result, int kind) {
        this.plugin = plugin;
        this.state = state;
        this.result = result;
    }

    @Override
    public void a(Throwable error) {
        state.put("account_state", "error");
        state.put("error", error.getClass().getName());
        result.success(state);
    }

    @Override
    public void b(Object value) {
        List<Map<String, String>> identities = (List<Map<String, String>>) value;
        if (identities.isEmpty()) {
            plugin.saveAccountData(null);
            state.put("account_state", "account_unavailable");
            result.success(state);
            return;
        }
        plugin.signInWithAccount(identities.get(0), result);
    }
}
