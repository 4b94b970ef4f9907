package unnamed;

import org.json.JSONObject;

/** Where a micro-app plugin sends the answer to a request. */
public interface PluginCallback {
    void sendSuccess(PluginRequest request, JSONObject result);

    void sendError(PluginRequest request, String message, int code);
}
