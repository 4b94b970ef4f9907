package unnamed;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a micro-app page's plugin request in the page, as the same 'nativeBridge' event the
 * view's methodPostResponse raises: {"requestId", "result"} or {"requestId", "error": {"code",
 * "message"}}.
 */
public final class PagePluginCallback implements PluginCallback {
    private final WebView webView;

    public PagePluginCallback(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void sendSuccess(PluginRequest request, JSONObject result) {
        post(request, "result", result);
    }

    @Override
    public void sendError(PluginRequest request, String message, int code) {
        try {
            post(request, "error", new JSONObject().put("code", code).put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(PluginRequest request, String key, JSONObject value) {
        String answer;
        try {
            answer = new JSONObject().put("requestId", request.requestId).put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatch("nativeBridge", answer);
    }

    /** Sends a micro-app a message not answering a request, as the 'microappMessage' event. */
    public void sendMessage(Context context, JSONObject message) {
        dispatch("microappMessage", message.toString());
    }

    private void dispatch(String event, String detail) {
        webView.evaluateJavascript(String.format("window.dispatchEvent(new CustomEvent('%s', {detail: JSON.parse(%s)}));", event, JSONObject.quote(detail).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")), null);
    }
}
