/*
 * Binds the web view host API's two channels to message handlers, each channel named after its
 * call and encoded with MicroappMessageCodec.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Registers the handlers of the micro-app web view's host API channels; a null api clears them. */
public final class WebViewHostApi {
    private WebViewHostApi() {
    }

    public static void setUp(BinaryMessenger messenger, WebViewPlugin api) {
        BasicMessageChannel<Object> getCookies = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.WebViewHostApi.getCookies", MicroappMessageCodec.INSTANCE);
        // Each channel gets its own handler, kind 0 here and kind 1 for createWebView below;
        // setting null removes any handler already on that name.
        getCookies.setMessageHandler(api != null ? new CookieMessageHandler(0) : null);
        BasicMessageChannel<Object> createWebView = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.WebViewHostApi.createWebView", MicroappMessageCodec.INSTANCE);
        createWebView.setMessageHandler(api != null ? new CookieMessageHandler(1) : null);
    }
}
