/*
 * Creates a WebViewPlatformView around the WebView the plugin already holds, ignoring the context,
 * view id and creation arguments.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public final class WebViewPlatformViewFactory extends PlatformViewFactory {
    final GoldieWebViewPlugin plugin;

    public WebViewPlatformViewFactory(GoldieWebViewPlugin goldieWebViewPlugin, StandardMessageCodec codec) {
        super(codec);
        this.plugin = goldieWebViewPlugin;
    }

    @Override
    public final PlatformView create(Context context, int i, Object obj) {
        GoldieWebViewPlugin plugin = this.plugin;
        WebView webView = plugin.webView;
        // create fails with IllegalStateException until the plugin's webView has been set, and
        // every view made shares that one WebView.
        if (webView == null) {
            throw new IllegalStateException("WebView not initialized. Call initialize() first.");
        }
        return new WebViewPlatformView(webView, plugin);
    }
}
