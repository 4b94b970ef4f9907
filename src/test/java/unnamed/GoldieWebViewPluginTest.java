/*
 * Exercises the embedded web view plugin through its Pigeon channels. Host calls go out on
 * GoldieWebviewApi through dartToPlatform. Each callback the plugin sends on
 * GoldieWebviewFlutterApi is caught by a handler installed in start and recorded per method in
 * toDart. A test first calls initialize with an InitializationConfig, then asks the platform view
 * registry for the view, which yields the WebView the plugin built. It then calls that WebView's
 * client and chrome client directly, as WebView itself would. Order matters: creating the view
 * before initialize throws, and a second initialize destroys the earlier WebView.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The embedded web view as the launcher registers it, driven through its Pigeon channels as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class GoldieWebViewPluginTest {
    /**
     * Prefix for host methods; call appends the method name.
     */
    private static final String API = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewApi.";
    /**
     * Prefix for callbacks to Dart; start appends each callback name to register a recording
     * handler.
     */
    private static final String FLUTTER_API = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewFlutterApi.";
    /**
     * The view type used to create the platform view after initialize.
     */
    private static final String VIEW_TYPE = "plugins.gpay.google.com/goldie_webview";

    private MainActivity activity;
    private DartExecutor dart;
    /** What the platform sent to Dart, by Flutter API method, decoded with the Pigeon codec. */
    private final Map<String, List<Object>> toDart = new java.util.HashMap<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
        // Registers a handler for each of the six callbacks the tests read, so every message the
        // plugin sends on them is kept in arrival order.
        for (String method : Arrays.asList("onNavigationDecision", "onPageStarted", "onPageFinished", "onProgress", "onWebResourceError", "onCompleted")) {
            List<Object> received = new ArrayList<>();
            toDart.put(method, received);
            dart.setDartHandler(FLUTTER_API + method, (message, reply) -> {
                // A null message is recorded as null; otherwise only argument 0, the callback's
                // data object, is kept.
                Object decoded = message == null ? null : PigeonMessageCodec.INSTANCE.decodeMessage(message);
                received.add(decoded == null ? null : ((List<?>) decoded).get(0));
                // Answers with an empty list, the shape of a void success reply.
                reply.reply(PigeonMessageCodec.INSTANCE.encodeMessage(new ArrayList<>()));
            });
        }
    }

    /**
     * Reads the reply right after sending, without waiting, so it relies on the plugin answering
     * before dartToPlatform returns.
     */
    private List<?> call(String method, Object... args) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        dart.dartToPlatform(API + method, PigeonMessageCodec.INSTANCE.encodeMessage(new ArrayList<>(Arrays.asList(args))), reply::set);
        return (List<?>) PigeonMessageCodec.INSTANCE.decodeMessage(reply.get());
    }

    /**
     * Builds a config with JavaScript on, the given start URL, and regular expressions for the
     * allow and block lists; a null list is stored as null.
     */
    private static InitializationConfig config(String url, List<String> allow, List<String> block) {
        InitializationConfig config = new InitializationConfig(0);
        config.url = url;
        config.javaScriptEnabled = true;
        config.urlAllowlistPatterns = allow;
        config.urlBlocklistPatterns = block;
        return config;
    }

    private WebView initialize(InitializationConfig config) {
        // A successful void initialize replies with a one-element list holding null.
        assertEquals(Collections.singletonList(null), call("initialize", config));
        // The view can be created only after initialize; it gets id 1 and no creation params, and
        // its getView() is the WebView under test.
        PlatformView view = activity.getFlutterEngine().getPlatformViewRegistry().createView(VIEW_TYPE, 1, null);
        return (WebView) view.getView();
    }

    /** A request as WebView hands it to its client. */
    static WebResourceRequest request(String url, boolean mainFrame) {
        // Fakes a GET request where only the URL and the main-frame flag vary; the other members
        // return fixed values.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Reads the decision out of a recorded onNavigationDecision payload.
     */
    private static NavigationDecision decision(Object sent) {
        return ((NavigationDecisionCallbackData) sent).decision;
    }

    @Test
    public void initializeLoadsTheAllowedUrlIntoTheViewDartCreates() {
        WebView webView = initialize(config("https://pay.example.com/start", Arrays.asList("https://pay\\.example\\.com/.*"), null));

        // Initialize runs the start URL through the filter. Here it matches the allow pattern, so
        // it is loaded and Dart gets an ALLOWED_IN_WEB_VIEW decision for it.
        assertEquals("https://pay.example.com/start", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        NavigationDecisionCallbackData sent = (NavigationDecisionCallbackData) toDart.get("onNavigationDecision").get(0);
        assertEquals("https://pay.example.com/start", sent.url);
        assertEquals(NavigationDecision.ALLOWED_IN_WEB_VIEW, sent.decision);
    }

    @Test
    public void maybeGoBackGoesBackOnlyWithHistory() {
        // No start URL is given; only the view's back history matters here.
        WebView webView = initialize(config(null, Arrays.asList(".*"), null));
        // With no history it answers false, and the goBack count below shows this call did not go
        // back.
        assertEquals(Collections.singletonList(false), call("maybeGoBack"));

        shadowOf(webView).setCanGoBack(true);
        // Once the shadow reports history, it answers true and calls goBack exactly once.
        assertEquals(Collections.singletonList(true), call("maybeGoBack"));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void pageEventsReachDart() {
        WebView webView = initialize(config(null, Arrays.asList(".*"), null));
        ShadowWebView shadow = shadowOf(webView);
        // What WebView calls while it loads a page.
        shadow.getWebViewClient().onPageStarted(webView, "https://pay.example.com/a", null);
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        shadow.getWebViewClient().onPageFinished(webView, "https://pay.example.com/a");

        // Each callback has its own data type: progress arrives as a long, and page start and
        // finish carry the URL.
        assertEquals(100L, (long) ((ProgressCallbackData) toDart.get("onProgress").get(0)).progress);
        assertEquals("https://pay.example.com/a", ((UrlChangeCallbackData) toDart.get("onPageStarted").get(0)).url);
        assertEquals("https://pay.example.com/a", ((UrlChangeCallbackData) toDart.get("onPageFinished").get(0)).url);

        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        WebViewClient client = shadow.getWebViewClient();
        // Only main-frame errors are reported.
        client.onReceivedError(webView, request("https://cdn.example.com/a.png", false), error);
        // A failed subresource, here an image on another host, sends nothing to Dart.
        assertTrue(toDart.get("onWebResourceError").isEmpty());
        client.onReceivedError(webView, request("https://pay.example.com/a", true), error);
        // The main-frame error arrives with its code as a long, its description as text, and the
        // request URL.
        WebResourceErrorCallbackData sent = (WebResourceErrorCallbackData) toDart.get("onWebResourceError").get(0);
        assertEquals((long) WebViewClient.ERROR_HOST_LOOKUP, (long) sent.errorCode);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", sent.errorDescription);
        assertEquals("https://pay.example.com/a", sent.url);
    }

    @Test
    public void urlFilterDecidesEachNavigation() {
        // Besides the site pattern, the allow list holds an empty pattern. The third check below
        // shows that the empty pattern does not let an unlisted host through.
        WebView webView = initialize(config(null,
                Arrays.asList("https://pay\\.example\\.com/.*", ""),
                Arrays.asList("https://pay\\.example\\.com/admin.*")));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        List<Object> decisions = toDart.get("onNavigationDecision");

        // shouldOverrideUrlLoading returns false to let the view load the URL and true to cancel
        // it; each filtered URL adds one decision for Dart, in order.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://pay.example.com/next", true)));
        assertEquals(NavigationDecision.ALLOWED_IN_WEB_VIEW, decision(decisions.get(0)));
        // The block list wins over the allow list.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://pay.example.com/admin/x", true)));
        assertEquals(NavigationDecision.BLOCKED, decision(decisions.get(1)));
        // Matched by neither: cancelled in the view, for Dart to open outside.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://other.example.org/", true)));
        assertEquals(NavigationDecision.SHOULD_LAUNCH_EXTERNALLY, decision(decisions.get(2)));
        // The completion URL is consumed and tells Dart, without a filter decision.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("goldie-webview://completed", true)));
        // Four navigations but three decisions, because the completion URL skips the filter.
        assertEquals(3, decisions.size());
        assertEquals(1, toDart.get("onCompleted").size());
    }

    @Test
    public void withoutAllowListEverythingIsBlockedAndNothingLoads() {
        WebView webView = initialize(config("https://pay.example.com/start", null, null));

        // With a start URL but no allow list, the URL is blocked: nothing is loaded, yet Dart
        // still gets a BLOCKED decision.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals(NavigationDecision.BLOCKED, decision(toDart.get("onNavigationDecision").get(0)));
    }

    @Test
    public void viewBeforeInitializeFailsAndRepeatedInitializeReplacesTheView() {
        // The registry's factory requires a prior initialize and throws IllegalStateException
        // without one.
        try {
            activity.getFlutterEngine().getPlatformViewRegistry().createView(VIEW_TYPE, 1, null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("WebView not initialized. Call initialize() first.", expected.getMessage());
        }
        WebView first = initialize(config(null, Arrays.asList(".*"), null));
        WebView second = initialize(config(null, Arrays.asList(".*"), null));
        // Each initialize builds a new WebView and destroys the previous one, so only the latest
        // view stays live.
        assertTrue(shadowOf(first).wasDestroyCalled());
        assertFalse(first == second);
    }

    @Test
    public void fileChooserResultReachesThePage() {
        WebView webView = initialize(config(null, Arrays.asList(".*"), null));
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // Starts as a marker string, so a null answer can be told apart from no answer at all.
        AtomicReference<Object> picked = new AtomicReference<>("unanswered");
        ValueCallback<Uri[]> callback = picked::set;
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };

        // Returning true means the plugin takes over the callback; it starts an activity for
        // result with request code 10001.
        assertTrue(chrome.onShowFileChooser(webView, callback, params));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10001, chooser.requestCode);
        Uri first = Uri.parse("content://media/1");
        Uri second = Uri.parse("content://media/2");
        Intent data = new Intent();
        // A multi-item result in ClipData reaches the page as an array of all its URIs, in order.
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        data.setClipData(clip);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, data);

        assertArrayEquals(new Uri[] {first, second}, (Uri[]) picked.get());
    }

    @Test
    public void cancelledOrReplacedChooserAnswersNull() {
        WebView webView = initialize(config(null, Arrays.asList(".*"), null));
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        };
        AtomicReference<Object> firstAnswer = new AtomicReference<>("unanswered");
        AtomicReference<Object> secondAnswer = new AtomicReference<>("unanswered");
        // Opens a chooser that is left pending.
        chrome.onShowFileChooser(webView, firstAnswer::set, params);
        // A second chooser cancels the first.
        chrome.onShowFileChooser(webView, secondAnswer::set, params);
        // The replaced callback is answered with null at once, so the page is not left waiting on
        // it.
        assertNull(firstAnswer.get());

        // Skips the first chooser's started intent; the second is the one to answer.
        shadowOf(activity).getNextStartedActivityForResult();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // A cancel with no data gives the page null rather than an empty array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(secondAnswer.get());
    }
}
