/*
 * Platform view that shows the plugin's WebView inside Flutter and destroys it on dispose,
 * clearing the plugin's reference to it.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import io.flutter.plugin.platform.PlatformView;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlatformView implements PlatformView {
    final GoldieWebViewPlugin plugin;
    final WebView webView;

    public WebViewPlatformView(WebView webView, GoldieWebViewPlugin plugin) {
        this.webView = webView;
        this.plugin = plugin;
    }

    @Override
    public final void dispose() {
        WebView webView = this.webView;
        // The WebView is destroyed first; the plugin's field is cleared only when it still holds
        // this WebView.
        webView.destroy();
        if (Intrinsics.areEqual(plugin.webView, webView)) {
            plugin.webView = null;
        }
    }

    @Override
    public final View getView() {
        // Returns the same WebView on every call, so Flutter always embeds that one instance.
        return webView;
    }

    /**
     * The attach, detach and input-connection hooks do nothing.
     */
    @Override
    public final void onFlutterViewAttached(View view) {
    }

    @Override
    public final void onFlutterViewDetached() {
    }

    @Override
    public final void onInputConnectionLocked() {
    }

    @Override
    public final void onInputConnectionUnlocked() {
    }
}
