/*
 * Tests the micro-app web view that the launcher's Flutter engine creates as a platform view,
 * driving it as Dart would. Setup creates view 3 through the platform view registry and installs a
 * Dart-side handler on that view's channel, which records every methodPostMessage the view sends.
 * Tests then send method calls on the same channel and read the WebView's state through
 * Robolectric's shadow, or call its WebViewClient and WebChromeClient directly. Protobuf arguments
 * are built by editing the instance a builder holds, then sent as bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.platform.PlatformView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The micro-app web view as the launcher registers it: its platform view driven through the view's channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private static final String VIEW_TYPE = "plugins.gpay.google.com/microapp/webview";
    /**
     * Ends with the view id: setup creates view 3, and that view answers on this channel.
     */
    private static final String VIEW_CHANNEL = "plugins.gpay.google.com/microapp/webview_3";

    private MainActivity activity;
    private DartExecutor dart;
    private WebView webView;
    private PlatformView view;
    /** What the view sent to Dart on methodPostMessage. */
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void createView() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
        // Stands in for Dart on the view's channel. Any method other than methodPostMessage fails
        // the test, and each message's arguments are kept in posted, in arrival order, before a
        // null success reply.
        dart.setDartHandler(VIEW_CHANNEL, (message, reply) -> {
            MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            assertEquals("methodPostMessage", call.method);
            posted.add(call.arguments);
            reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(null));
        });
        CreateWebViewParams params = new CreateWebViewParams();
        // The view appends this suffix to the WebView's user agent after a space, as the first
        // test checks.
        params.userAgentSuffix = "Microapp/1.0";
        // The parameters travel as a message encoded with MicroappMessageCodec.
        view = activity.getFlutterEngine().getPlatformViewRegistry().createView(VIEW_TYPE, 3, MicroappMessageCodec.INSTANCE.encodeMessage(params));
        webView = (WebView) view.getView();
    }

    /** Calls a method on the view's channel; the reference holds the decoded reply, or stays unset. */
    private AtomicReference<Object> call(String method, Object arguments) {
        // The initial "unanswered" tells a callback that never ran apart from a reply that decoded
        // to null. A null reply, which the channel gives when nothing handles the call, becomes
        // "no reply". An error envelope makes decodeEnvelope throw FlutterException, which is
        // stored in place of a value. Callers read the reference right after the call, so these
        // tests expect the answer before dartToPlatform returns.
        AtomicReference<Object> result = new AtomicReference<>("unanswered");
        dart.dartToPlatform(VIEW_CHANNEL, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
            try {
                result.set(reply == null ? "no reply" : StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
            } catch (RuntimeException e) {
                result.set(e);
            }
        });
        return result;
    }

    private static Object load(String url, String... allowed) {
        // Fields are set on the message the builder holds rather than through setters; hashes is
        // first copied into a mutable list so the allowed prefixes can be added.
        BundleFileMessage info = (BundleFileMessage) BundleFileMessage.DEFAULT_INSTANCE.newBuilder().instance;
        info.name = url;
        info.hashes = mwd.mutableCopy(info.hashes);
        info.hashes.addAll(Arrays.asList(allowed));
        // The serialized message goes under runtimeContextArg, the argument key the load method is
        // given.
        return Collections.singletonMap("runtimeContextArg", info.toByteArray());
    }

    private static WebResourceError error(int code, String description) {
        // An error with a fixed code and description, fed to onReceivedError.
        return new WebResourceError() {
            public int getErrorCode() { return code; }
            public CharSequence getDescription() { return description; }
        };
    }

    private static byte[] errorEvent(String url, boolean mainFrame, String description) {
        // The expected bytes come from the client's own event builder, so one byte comparison
        // checks URL, frame flag and description together.
        return MicroappWebViewClient.buildErrorEvent(url, mainFrame, description).toByteArray();
    }

    @Test
    public void createdViewAnswersOnItsOwnChannelAndLoadsAnAllowedUrl() {
        assertTrue(webView.getSettings().getUserAgentString().endsWith(" Microapp/1.0"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // A null value is the success reply with no result; the URL lies under the allowed prefix,
        // so it is loaded.
        assertNull(call("methodLoadMicroappUrl", load("https://apps.example.com/loans/home", "https://apps.example.com/loans")).get());
        assertEquals("https://apps.example.com/loans/home", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void allowListKeepsOnlyItsOriginAndPathInTheView() {
        call("methodLoadMicroappUrl", load("https://apps.example.com/loans/home", "https://apps.example.com/loans"));
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(webView, GoldieWebViewPluginTest.request("https://apps.example.com/loans/apply?x=1", true)));
        assertTrue(client.shouldOverrideUrlLoading(webView, GoldieWebViewPluginTest.request("https://apps.example.com/other", true)));
        assertTrue(client.shouldOverrideUrlLoading(webView, GoldieWebViewPluginTest.request("http://apps.example.com/loans/apply", true)));
        assertTrue(client.shouldOverrideUrlLoading(webView, GoldieWebViewPluginTest.request("https://evil.example.com/loans/apply", true)));
        // A mail link leaves the view for the mail app.
        assertTrue(client.shouldOverrideUrlLoading(webView, GoldieWebViewPluginTest.request("mailto:help@example.com", true)));
        // The mail link started an ACTION_SENDTO activity carrying the same URI.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
    }

    @Test
    public void emptyAllowListLoadsNothingAndBadBytesFail() {
        // With no allowed prefix the call still succeeds, but nothing loads and the last loaded
        // URL stays null.
        assertNull(call("methodLoadMicroappUrl", load("https://apps.example.com/loans/home")).get());
        assertNull(shadowOf(webView).getLastLoadedUrl());

        // A single byte that does not parse as the message makes the call fail; the text checked
        // here is the error's code, not its message.
        Object failed = call("methodLoadMicroappUrl", Collections.singletonMap("runtimeContextArg", new byte[] {(byte) 0x80})).get();
        assertEquals("Failed to parse microapp info", ((io.flutter.plugin.common.FlutterException) failed).code);
    }

    @Test
    public void configureAppliesTheFlags() {
        // All three flags are set; the assertions below check their combined effect on the
        // settings and the chrome client, not which flag gives which.
        FeatureFlagsMessage flags = (FeatureFlagsMessage) FeatureFlagsMessage.DEFAULT_INSTANCE.newBuilder().instance;
        flags.cached = true;
        flags.secure = true;
        flags.verified = true;
        assertNull(call("methodConfigureWebView", Collections.singletonMap("webviewSettingArg", flags.toByteArray())).get());

        WebSettings settings = webView.getSettings();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertFalse(settings.getMediaPlaybackRequiresUserGesture());
        assertTrue(settings.supportMultipleWindows());
        // verified lets the page record audio, and nothing else.
        AtomicReference<String[]> granted = new AtomicReference<>();
        // The page asks for both audio and video capture; only audio comes back as granted.
        shadowOf(webView).getWebChromeClient().onPermissionRequest(permissionRequest(granted,
                PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE));
        assertArrayEquals(new String[] {PermissionRequest.RESOURCE_AUDIO_CAPTURE}, granted.get());
    }

    @Test
    public void withoutAudioFlagPermissionsAndDialogsAreRefused() {
        // No configure call here, so the view runs with its default flags.
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        AtomicReference<String[]> granted = new AtomicReference<>();
        chrome.onPermissionRequest(permissionRequest(granted, PermissionRequest.RESOURCE_AUDIO_CAPTURE));
        // An empty array is what deny records in permissionRequest, so audio capture is refused.
        assertEquals(0, granted.get().length);

        JsResult result = new JsResult(null);
        // Returning true tells the WebView the alert is handled; the cancelled result lets the
        // page continue with no dialog shown.
        assertTrue(chrome.onJsAlert(webView, "https://apps.example.com", "hi", result));
        assertTrue(shadowOf(result).wasCancelled());
    }

    /** A request whose grant (or deny, as an empty grant) lands in granted. */
    private static PermissionRequest permissionRequest(AtomicReference<String[]> granted, String... resources) {
        // granted stays null until the client grants or denies.
        return new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse("https://apps.example.com"); }
            public String[] getResources() { return resources; }
            public void grant(String[] grantedResources) { granted.set(grantedResources); }
            public void deny() { granted.set(new String[0]); }
        };
    }

    @Test
    public void backPauseAndResume() {
        // With no history the call answers false; once the shadow reports a back entry, it answers
        // true and calls goBack exactly once.
        assertEquals(false, call("methodMaybeGoBack", null).get());
        shadowOf(webView).setCanGoBack(true);
        assertEquals(true, call("methodMaybeGoBack", null).get());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        assertNull(call("methodPauseWebView", null).get());
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        assertNull(call("methodResumeWebView", null).get());
        assertTrue(shadowOf(webView).wasOnResumeCalled());
    }

    @Test
    public void postResponseDispatchesTheJsonToThePage() {
        // The text holds U+2028, a line separator that older JavaScript does not accept raw inside
        // a string literal.
        assertNull(call("methodPostResponse", "{\"id\":7,\"text\":\"a\u2028b\"}").get());

        assertEquals("window.dispatchEvent(new CustomEvent('nativeBridge', {detail: JSON.parse(\"{\\\"id\\\":7,\\\"text\\\":\\\"a\\u2028b\\\"}\")}));",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pageMessagesAndEventsReachDart() {
        // The bridge is the JavaScript interface the view registers under paisaJSHost_; calling it
        // here stands in for the page.
        MicroappJavaScriptBridge bridge = (MicroappJavaScriptBridge) shadowOf(webView).getJavascriptInterface("paisaJSHost_");
        bridge.callNative("{\"method\":\"getBusinessInfo\"}");
        // Idling the main looper before the check lets the bridge's message reach Dart.
        ShadowLooper.idleMainLooper();
        // The page's string is forwarded unchanged as the first posted message, while events after
        // it arrive as bytes.
        assertEquals("{\"method\":\"getBusinessInfo\"}", posted.get(0));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, "https://apps.example.com/loans/home");
        // The expected event is built by hand: a PageFinishedMessage with the URL becomes the
        // payload of a MicroappEvent, and its payload case is set to match.
        mvy expected = MicroappEvent.DEFAULT_INSTANCE.newBuilder();
        PageFinishedMessage page = (PageFinishedMessage) PageFinishedMessage.DEFAULT_INSTANCE.newBuilder().instance;
        page.url = "https://apps.example.com/loans/home";
        ((MicroappEvent) expected.instance).payload = page;
        ((MicroappEvent) expected.instance).payloadCase = 22;
        assertArrayEquals(expected.build().toByteArray(), (byte[]) posted.get(1));

        // A cache miss is no error to report; other errors are.
        client.onReceivedError(webView, GoldieWebViewPluginTest.request("https://apps.example.com/a.js", false), error(WebViewClient.ERROR_UNKNOWN, "net::ERR_CACHE_MISS"));
        // Still two messages: the cache miss posted nothing.
        assertEquals(2, posted.size());
        client.onReceivedError(webView, GoldieWebViewPluginTest.request("https://apps.example.com/a.js", false), error(WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED"));
        assertArrayEquals(errorEvent("https://apps.example.com/a.js", false, "net::ERR_CONNECTION_REFUSED"), (byte[]) posted.get(2));
    }

    @Test
    public void pageMessageAfterDisposeGoesNowhere() {
        MicroappJavaScriptBridge bridge = (MicroappJavaScriptBridge) shadowOf(webView).getJavascriptInterface("paisaJSHost_");
        // Disposing unregisters the bridge and destroys the WebView. It also clears the bridge's
        // dispatcher, so a page message through the old reference reaches no one, and removes the
        // channel's handler, so a later call gets no reply.
        view.dispose();

        assertNull(shadowOf(webView).getJavascriptInterface("paisaJSHost_"));
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(bridge.dispatcher);
        assertEquals("no reply", call("methodMaybeGoBack", null).get());
    }

    private static Object bundleCache(String url, String body, boolean gzip, long expiryMillis) throws Exception {
        // Builds a one-entry bundle cache message. The entry's timestamp field carries a
        // UrlMessage holding the URL, next to the MIME type, encoding, expiry time and body.
        CachedBundleEntry entry = (CachedBundleEntry) CachedBundleEntry.DEFAULT_INSTANCE.newBuilder().instance;
        UrlMessage location = (UrlMessage) UrlMessage.DEFAULT_INSTANCE.newBuilder().instance;
        location.url = url;
        entry.timestamp = location;
        entry.mimeType = "application/javascript";
        entry.encoding = "utf-8";
        entry.expiryMillis = expiryMillis;
        byte[] bytes = body.getBytes("UTF-8");
        // When gzip is asked for, the body is stored compressed and compression is set to 1; the
        // test's read shows the view serving it decompressed.
        if (gzip) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(bytes);
            }
            bytes = zipped.toByteArray();
            entry.compression = 1;
        }
        entry.body = mvg.copyFrom(bytes);
        BundleEntryListMessage list = (BundleEntryListMessage) BundleEntryListMessage.DEFAULT_INSTANCE.newBuilder().instance;
        list.entries = mwd.mutableCopy(list.entries);
        list.entries.add(entry);
        return list.toByteArray();
    }

    private static String read(WebResourceResponse response) throws Exception {
        // Reads the response stream to its end and decodes it as UTF-8.
        return new String(response.getData().readAllBytes(), "UTF-8");
    }

    @Test
    public void bundleCacheServesFreshEntries() throws Exception {
        // One minute ahead, so the entry is still fresh when requested.
        long later = System.currentTimeMillis() + 60_000;
        assertNull(call("methodSetBundleCache", bundleCache("https://apps.example.com/loans/main.js", "main()", true, later)).get());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        WebResourceResponse cached = client.shouldInterceptRequest(webView, GoldieWebViewPluginTest.request("https://apps.example.com/loans/main.js", false));
        assertEquals("application/javascript", cached.getMimeType());
        // The gzipped body comes back as the original text.
        assertEquals("main()", read(cached));
        // A URL not in the cache gets null, which leaves the request to the network.
        assertNull(client.shouldInterceptRequest(webView, GoldieWebViewPluginTest.request("https://apps.example.com/loans/other.js", false)));

        // Setting the cache replaces it; an expired entry goes to the network.
        call("methodSetBundleCache", bundleCache("https://apps.example.com/loans/main.js", "main()", false, System.currentTimeMillis() - 1));
        // The replacement entry expired one millisecond before the call, so the same URL is no
        // longer served from the cache.
        assertNull(client.shouldInterceptRequest(webView, GoldieWebViewPluginTest.request("https://apps.example.com/loans/main.js", false)));
    }

    @Test
    public void cookiesOfAUrlReachDart() {
        // The cookie is set for the origin through the app's CookieManager, which the host API
        // reads from.
        CookieManager.getInstance().setCookie("https://apps.example.com", "session=abc");
        AtomicReference<Object> reply = new AtomicReference<>();
        // getCookies is a Pigeon host method on its own channel, not the view's, so its single URL
        // argument goes in a one-element list.
        dart.dartToPlatform("dev.flutter.pigeon.WebViewHostApi.getCookies",
                MicroappMessageCodec.INSTANCE.encodeMessage(new ArrayList<>(Collections.singletonList("https://apps.example.com"))),
                message -> reply.set(MicroappMessageCodec.INSTANCE.decodeMessage(message)));

        // The success reply is a one-element list holding the cookie string stored for that URL.
        assertEquals(Collections.singletonList("session=abc"), reply.get());
    }
}
