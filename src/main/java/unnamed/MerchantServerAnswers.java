package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers a micro-app's request with the merchant server's answer (its JSON), or the call's failure (code 15). */
final class MerchantServerAnswers {
    private MerchantServerAnswers() {}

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
