package unnamed;

import android.webkit.WebView;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument function over the embedded web view plugin. Kind 6 gives the bound activity (null
 * when none is bound); kind 7 goes back in the web view when it can and tells whether it did.
 */
public final class HostFunction implements Function0 {
    private final Object host;
    private final int kind;

    public HostFunction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GoldieWebViewPlugin plugin = (GoldieWebViewPlugin) host;
        if (kind == 6) {
            ActivityPluginBinding binding = plugin.activityBinding;
            return binding != null ? binding.getActivity() : null;
        }
        WebView webView = plugin.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
