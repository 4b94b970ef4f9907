/*
 * Hosts an Android WebView as a Flutter platform view and drives it from Dart through a method
 * channel of its own. The constructor builds the WebView and a MicroappRuntime holding the URL
 * policy client and user agent suffix. It also sets up a Chrome client for console and permission
 * handling and exposes a JavaScript bridge object to page scripts. Dart then calls onMethodCall to
 * configure settings, load a page against an allow list, post responses into the page, go back,
 * pause or resume, and fill the bundle cache shared with the URL policy client. dispose undoes the
 * bridge wiring and destroys the WebView, so it must be the last call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class MicroappPlatformView implements PlatformView, MethodChannel.MethodCallHandler {

    private static final ClassLogger LOGGER;
    public final MethodChannel channel;
    private final WebView webView;
    private final MicroappWebChromeClient chromeClient;
    /**
     * This bundle cache is shared with the runtime's URL policy client, and methodSetBundleCache
     * replaces its entries.
     */
    private final WebViewBundleCache bridgeState;
    /**
     * The runtime owns the URL policy client, the handlers and the bridge; its bridge is set in
     * the constructor and cleared in dispose.
     */
    private final MicroappRuntime runtime;

    static {
        LOGGER = ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappPlatformWebView");
    }

    public MicroappPlatformView(Context context, BinaryMessenger messenger, int id, CreateWebViewParams params) {
        this.webView = new WebView(context);
        // The channel name is the base name followed by the view id; for example, id 7 adds the
        // suffix _7, so each view gets its own channel.
        String name = String.format(Locale.ENGLISH, "%s_%d", "plugins.gpay.google.com/microapp/webview", id);
        this.channel = new MethodChannel(messenger, name);
        this.channel.setMethodCallHandler(this);
        this.bridgeState = new WebViewBundleCache();
        // Both listeners are new BridgeListener objects bound to this view. The first becomes the
        // message handler, and the second becomes the error handler used by the URL policy and the
        // Chrome client.
        this.runtime = new MicroappRuntime(new BridgeListener(this, null), new BridgeListener(this, null), this.bridgeState, params.userAgentSuffix, params.consoleLogFile);
        WebSettings settings = this.webView.getSettings();
        this.webView.requestFocus();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        // File and content URL access are turned off, while JavaScript and DOM storage stay on.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // The runtime suffix is appended to the default agent string, separated by a single space.
        settings.setUserAgentString(String.format("%s %s", settings.getUserAgentString(), this.runtime.userAgent));
        this.webView.setWebViewClient(this.runtime.urlPolicy);
        // The Chrome client receives the error handler and the console log file path, which it
        // uses to append console output.
        this.chromeClient = new MicroappWebChromeClient(this.runtime.errorHandler, this.runtime.cookieDomain);
        this.webView.setWebChromeClient(this.chromeClient);
        // Connect the JavaScript bridge to this WebView and expose it to page scripts.
        this.runtime.bridge = new MessageDispatcher();
        MessageDispatcher javaScriptChannel = this.runtime.bridge;
        BridgeListener messageHandler = this.runtime.messageHandler;
        // Each checkMainThread call guards the bridge field access that follows it.
        ThreadUtil.checkMainThread();
        javaScriptChannel.handler = messageHandler;
        Object host = javaScriptChannel.host;
        ThreadUtil.checkMainThread();
        // The dispatcher's host is cast to MicroappJavaScriptBridge. The bridge and the dispatcher
        // then point at each other, so calls from the page can reach the message handler.
        MicroappJavaScriptBridge jsBridge = (MicroappJavaScriptBridge) host;
        jsBridge.webView = this.webView;
        jsBridge.dispatcher = javaScriptChannel;
        // Plugins are created for this context and WebView before the interface is exposed to
        // pages.
        javaScriptChannel.plugins = MicroappPluginRegistry.create(context, this.webView);
        // dispose removes the interface by the same name, so the two strings must match.
        jsBridge.webView.addJavascriptInterface(host, "paisaJSHost_");
    }

    /**
     * Decodes a serialized byte array into a message, using parser for the target type. If the
     * argument is not a byte[] (ClassCastException) or fails to parse, the failure is logged with
     * the method name and null is returned; callers handle that null.
     */
    private static mwd parseRequest(Object data, mwd parser, String method) {
        Object message;
        try {
            message = mwd.parseFrom(parser, (byte[]) data, mvr.empty());
        } catch (ClassCastException | mws exception) {
            LoggingCall logEntry = LOGGER.atSevere().withCause(exception);
            logEntry.withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappPlatformWebView", "parseProtoFromData", 150, "MicroappPlatformWebView.java").log("Fail to parse WebView method call, method name: %s", method);
            message = null;
        }
        return (mwd) message;
    }

    @Override
    public final void dispose() {
        // Session cookies are cleared before teardown, and the Boolean result is ignored.
        CookieManager.getInstance().removeSessionCookies(new BooleanCallback());
        // Detaching the handler first keeps new Dart calls from reaching a view that is being torn
        // down.
        this.channel.setMethodCallHandler(null);
        MicroappRuntime microappRuntime = this.runtime;
        MessageDispatcher javaScriptChannel = microappRuntime.bridge;
        // Each reference is nulled after use, so a second dispose finds bridge null and skips
        // straight to destroy.
        if (javaScriptChannel != null) {
            ThreadUtil.checkMainThread();
            Object host = javaScriptChannel.host;
            if (host != null) {
                ThreadUtil.checkMainThread();
                MicroappJavaScriptBridge jsBridge = (MicroappJavaScriptBridge) host;
                WebView bridgeWebView = jsBridge.webView;
                if (bridgeWebView != null) {
                    // Removal uses the same name the constructor registered.
                    bridgeWebView.removeJavascriptInterface("paisaJSHost_");
                    jsBridge.webView = null;
                }
                jsBridge.dispatcher = null;
            }
            javaScriptChannel.host = null;
            javaScriptChannel.handler = null;
            microappRuntime.bridge = null;
        }
        // Destroy runs last, after every bridge reference to the WebView has been dropped.
        this.webView.destroy();
    }

    @Override
    public final View getView() {
        return this.webView;
    }

    /**
     * Attachment and input connection events need no handling here.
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

    /**
     * Dispatches on the method name. Each known case replies exactly once and returns, and an
     * unknown name falls through to notImplemented.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method;
        Object argument;
        switch (method = call.method) {
            case "methodConfigureWebView": {
                // The arguments are a map, and the setting is read as a serialized message under
                // webviewSettingArg.
                argument = ((Map) call.arguments()).get("webviewSettingArg");
                FeatureFlagsMessage featureFlags = (FeatureFlagsMessage) MicroappPlatformView.parseRequest(argument, (mwd) mwd.F(FeatureFlagsMessage.class), call.method);
                if (featureFlags != null) {
                    WebView webView = this.webView;
                    WebSettings settings = webView.getSettings();
                    WebView.setWebContentsDebuggingEnabled(featureFlags.enabled);
                    // When debug is true all mixed content is allowed; when it is false all mixed
                    // content is blocked.
                    settings.setMixedContentMode(!featureFlags.debug ? WebSettings.MIXED_CONTENT_NEVER_ALLOW : WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    // Media may play without a user gesture only when cached is true.
                    settings.setMediaPlaybackRequiresUserGesture(!featureFlags.cached);
                    settings.setSupportMultipleWindows(featureFlags.secure);
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, featureFlags.trusted);
                    // Dark mode is changed only when both force-dark features are supported;
                    // otherwise the current setting stays.
                    if (WebViewFeatures.isSupported("FORCE_DARK") && WebViewFeatures.isSupported("FORCE_DARK_STRATEGY")) {
                        if (featureFlags.persistent) {
                            // The strategy is applied only when dark is forced.
                            CompatUtils.setForceDark(settings, WebSettings.FORCE_DARK_ON);
                            // This check is repeated because the strategy call would otherwise
                            // fail with UnsupportedOperationException.
                            if (!WebViewFeatures.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                            CompatUtils.getSettingsAdapter(settings).applyForceDarkStrategy();
                        } else {
                            CompatUtils.setForceDark(settings, WebSettings.FORCE_DARK_OFF);
                        }
                    }
                    MicroappWebChromeClient webChromeClient = this.chromeClient;
                    // This call can only switch audio capture on; no later call switches it back
                    // off.
                    if (webChromeClient != null && featureFlags.verified) {
                        webChromeClient.audioAllowed = true;
                    }
                    result.success(null);
                    return;
                }
                // A null parse result produces an error reply instead of success.
                result.error("Failed to parse webview setting", null, null);
                return;
            }
            case "methodLoadMicroappUrl": {
                // runtimeContextArg holds a serialized message with the allowed URL list in hashes
                // and the URL to load in name.
                argument = ((Map) call.arguments()).get("runtimeContextArg");
                BundleFileMessage microappInfo = (BundleFileMessage) MicroappPlatformView.parseRequest(argument, (mwd) mwd.F(BundleFileMessage.class), call.method);
                if (microappInfo != null) {
                    MicroappRuntime microappRuntime = this.runtime;
                    WebView webView = this.webView;
                    // An empty allow list logs a warning and skips loading, but the reply is still
                    // success.
                    if (microappInfo.hashes.isEmpty()) {
                        LoggingCall logEntry = MicroappRuntime.LOGGER.atWarning().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappRuntime", "loadMicroappUrl", 80, "MicroappRuntime.java");
                        logEntry.log("Allowed top level url list should not be empty.");
                    } else {
                        MicroappWebViewClient webViewClient = microappRuntime.urlPolicy;
                        List urls = microappInfo.hashes;
                        // Each allowed string is parsed into a Uri. The new list replaces the URL
                        // policy's previous allow list before loadUrl runs.
                        ListBuilder list = new ListBuilder(4);
                        Iterator iterator = urls.iterator();
                        while (iterator.hasNext()) {
                            list.add(Uri.parse((String) iterator.next()));
                        }
                        webViewClient.allowedUris = list.build();
                        webView.loadUrl(microappInfo.name);
                    }
                    result.success(null);
                    return;
                }
                result.error("Failed to parse microapp info", null, null);
                return;
            }
            case "methodMaybeGoBack": {
                boolean wentBack;
                WebView webView = this.webView;
                // Replies true when a back step was taken and false when there is no history to go
                // back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                    wentBack = true;
                } else {
                    wentBack = false;
                }
                result.success(wentBack);
                return;
            }
            case "methodPauseWebView": {
                this.webView.onPause();
                result.success(null);
                return;
            }
            case "methodPostResponse": {
                MicroappRuntime microappRuntime = this.runtime;
                // Here the arguments are a raw JSON string, not a map.
                String payload = (String) call.arguments;
                MessageDispatcher javaScriptChannel = microappRuntime.bridge;
                // If the bridge is gone, for example after dispose, the response is dropped but
                // success is still sent.
                if (javaScriptChannel != null) {
                    Object host = javaScriptChannel.host;
                    ThreadUtil.checkMainThread();
                    WebView bridgeWebView = ((MicroappJavaScriptBridge) host).webView;
                    if (bridgeWebView != null) {
                        // The payload is quoted as a JavaScript string literal and parsed in the
                        // page. U+2028 and U+2029 are escaped so they cannot break the injected
                        // literal. For example, payload {"a":1} dispatches a nativeBridge event
                        // whose detail is the object {a:1}.
                        bridgeWebView.evaluateJavascript(String.format("window.dispatchEvent(new CustomEvent('%s', {detail: JSON.parse(%s)}));", "nativeBridge", JSONObject.quote(payload).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")), null);
                    }
                }
                result.success(null);
                return;
            }
            case "methodResumeWebView": {
                this.webView.onResume();
                result.success(null);
                return;
            }
            case "methodSetBundleCache": {
                // Here the arguments are the serialized bytes themselves, not a map entry.
                BundleEntryListMessage bundleList = (BundleEntryListMessage) MicroappPlatformView.parseRequest(call.arguments, (mwd) mwd.F(BundleEntryListMessage.class), call.method);
                // If parsing fails, the cache is left unchanged and success is still returned.
                if (bundleList != null) {
                    WebViewBundleCache bundleCache = this.bridgeState;
                    ParamsBuilder builder = new ParamsBuilder(4);
                    for (CachedBundleEntry entry : (Iterable<CachedBundleEntry>) bundleList.entries) {
                        UrlMessage location = entry.timestamp;
                        // When location is missing, the default message supplies the url used as
                        // the key.
                        if (location == null) {
                            location = UrlMessage.DEFAULT_INSTANCE;
                        }
                        builder.put(Uri.parse(location.url), entry);
                    }
                    // The finished map replaces the whole cache, so entries from earlier calls are
                    // dropped.
                    bundleCache.entries = builder.build(true);
                }
                result.success(null);
                return;
            }
        }
        // Reached only for method names that no case matched.
        result.notImplemented();
    }
}
