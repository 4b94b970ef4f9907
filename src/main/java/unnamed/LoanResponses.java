package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers a loan micro-app's request with the server's answer (its JSON), or the call's failure (code 15). */
final class LoanResponses {
    private LoanResponses() {}

    static void answer(PluginCallback callback, PluginRequest request, String responseData) {
        try {
            callback.sendSuccess(request, new JSONObject(responseData.isEmpty() ? "{}" : responseData));
        } catch (JSONException e) {
            callback.sendError(request, "Invalid response", 15);
        }
    }

    static void fail(PluginCallback callback, PluginRequest request, Throwable failure) {
        callback.sendError(request, String.valueOf(failure.getMessage()), 15);
    }
}
