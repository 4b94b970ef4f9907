/*
 * Future listener for an identity permission read; key is the pending PluginRequest. A success
 * replies through the plugin's callback with the value under "state", and a failure logs a warning
 * and replies with an error.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent.OnIdentityLifecycleEventPlugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers an identity-requested event with the micro-app's stored IDENTITY permission state,
 * {"state": <number, 0 when never set>}; a failed read is error 15.
 */
public final class IdentityRequestCallback implements FutureListener {
    private final OnIdentityLifecycleEventPlugin plugin;

    public IdentityRequestCallback(OnIdentityLifecycleEventPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        try {
            // key must be the PluginRequest being answered, or the cast throws.
            plugin.callback.sendSuccess((PluginRequest) key, new JSONObject().put("state", value));
        } catch (JSONException e) {
            // put throws JSONException only for values org.json rejects, such as NaN or infinite
            // numbers, and it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        OnIdentityLifecycleEventPlugin.LOGGER.atWarning().withCause(failure).log("Failed to read the identity permission");
        // A failure without a message sends the text "null", since String.valueOf turns a null
        // message into that string.
        plugin.callback.sendError((PluginRequest) key, String.valueOf(failure.getMessage()), 15);
    }
}
