/*
 * Steers web view navigation with regex lists and reports page lifecycle events to Flutter. The
 * constructor compiles the allowed and blocked string lists into regex rules, skipping empty
 * strings. shouldOverrideUrlLoading consumes completion-scheme URLs itself and passes every other
 * URL to checkNavigation. checkNavigation applies the rules and reports each decision. Page start,
 * page finish, main-frame errors and render process loss each go to Flutter, all with replies
 * dropped by one shared no-op callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Decides whether a navigation stays in the web view, is blocked or launches externally. Reports
 * page events to Flutter over Pigeon channels whose names end with apiHolder.state.
 */
public final class GoldieWebViewClient extends WebViewClient {
    /**
     * Navigations with this scheme are never loaded, and those also matching this host in the main
     * frame signal completion.
     */
    private static final Uri completionUri;
    private static final NoOpCallback noOpCallback;
    private final PigeonChannelHelper apiHolder;
    /**
     * The raw strings as given; the rule lists below are compiled from them.
     */
    private final List allowedPrefixes;
    private final List blockedPrefixes;
    /**
     * Compiled from allowedPrefixes without empty strings; if this is empty, checkNavigation
     * blocks every URL.
     */
    private final List allowedRules;
    /**
     * Compiled from blockedPrefixes without empty strings; checked before allowedRules.
     */
    private final List blockedRules;

    public GoldieWebViewClient(final PigeonChannelHelper apiHolder1, final List allowedList,
                               final List blockedList) {
        this.apiHolder = apiHolder1;
        this.allowedPrefixes = allowedList;
        this.blockedPrefixes = blockedList;
        List allowedSource = this.allowedPrefixes;
        List allowedNonEmpty = new ArrayList();
        for (Object prefix : allowedSource) {
            // Empty strings are skipped, so a list of only empty strings counts as empty. Every
            // element must be a String, or the cast throws.
            if (((String) prefix).length() > 0) {
                allowedNonEmpty.add(prefix);
            }
        }
        ArrayList allowedPatterns = new ArrayList(CollectionUtil.initialCapacity(allowedNonEmpty));
        for (Object prefix : allowedNonEmpty) {
            // Each string becomes a Kotlin Regex. matches later requires the whole URL to fit the
            // pattern, not just its start.
            allowedPatterns.add(new Regex((String) prefix));
        }
        this.allowedRules = allowedPatterns;
        List blockedSource = this.blockedPrefixes;
        List blockedNonEmpty = new ArrayList();
        for (Object prefix : blockedSource) {
            if (((String) prefix).length() > 0) {
                blockedNonEmpty.add(prefix);
            }
        }
        ArrayList blockedPatterns = new ArrayList(CollectionUtil.initialCapacity(blockedNonEmpty));
        for (Object prefix : blockedNonEmpty) {
            blockedPatterns.add(new Regex((String) prefix));
        }
        this.blockedRules = blockedPatterns;
    }

    static {
        // Parsed once; only its scheme and host are compared against navigations.
        Uri uri = Uri.parse("goldie-webview://completed");
        uri.getClass();
        completionUri = uri;
        noOpCallback = new NoOpCallback(0);
    }

    /**
     * Returns the decision for url and, before returning, sends url and decision to Flutter on the
     * onNavigationDecision channel.
     */
    public final NavigationDecision checkNavigation(final String url) {
        NavigationDecision navigationDecision;
        List rules = this.allowedRules;
        // With no usable allowed rules, every URL is blocked, whatever the blocked rules say.
        if (rules.isEmpty()) {
            navigationDecision = NavigationDecision.BLOCKED;
        } else {
            // Blocked rules win over allowed ones; URLs matching neither open outside the web view.
            navigationDecision = null;
            for (Object rule : this.blockedRules) {
                if (((Regex) rule).matches(url)) {
                    navigationDecision = NavigationDecision.BLOCKED;
                    break;
                }
            }
            if (navigationDecision == null) {
                navigationDecision = NavigationDecision.SHOULD_LAUNCH_EXTERNALLY;
                // Example: with allowed rule a.* and blocked rule ab.*, url abc is BLOCKED, ax is
                // ALLOWED_IN_WEB_VIEW and x is SHOULD_LAUNCH_EXTERNALLY.
                for (Object rule : rules) {
                    if (((Regex) rule).matches(url)) {
                        navigationDecision = NavigationDecision.ALLOWED_IN_WEB_VIEW;
                        break;
                    }
                }
            }
        }
        // The decision is reported on every call, blocked ones included.
        NavigationDecisionCallbackData data = new NavigationDecisionCallbackData(0);
        data.url = url;
        data.decision = navigationDecision;
        PigeonChannelHelper holder = this.apiHolder;
        String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewFlutterApi.onNavigationDecision"
                .concat((String) holder.state);
        new BasicMessageChannel<>((BinaryMessenger) holder.backend, channelName, PigeonMessageCodec.INSTANCE)
                .send(new ArrayList(Collections.singletonList(data)), new ChannelReply(noOpCallback, channelName, 2));
        return navigationDecision;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // The getClass calls throw NullPointerException at once on a null view or url.
        view.getClass();
        url.getClass();
        super.onPageFinished(view, url);
        UrlChangeCallbackData data = new UrlChangeCallbackData(0);
        data.url = url;
        // Unlike the page-started message, this one also carries the page title.
        data.title = view.getTitle();
        PigeonChannelHelper holder = this.apiHolder;
        String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewFlutterApi.onPageFinished"
                .concat((String) holder.state);
        new BasicMessageChannel<>((BinaryMessenger) holder.backend, channelName, PigeonMessageCodec.INSTANCE)
                .send(new ArrayList(Collections.singletonList(data)), new ChannelReply(noOpCallback, channelName, 0));
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
        view.getClass();
        url.getClass();
        super.onPageStarted(view, url, bitmap);
        UrlChangeCallbackData data = new UrlChangeCallbackData(0);
        data.url = url;
        PigeonChannelHelper apiHolder1 = this.apiHolder;
        String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewFlutterApi.onPageStarted"
                .concat((String) apiHolder1.state);
        new BasicMessageChannel<>((BinaryMessenger) apiHolder1.backend, channelName, PigeonMessageCodec.INSTANCE)
                .send(new ArrayList(Collections.singletonList(data)), new ChannelReply(noOpCallback, channelName, 5));
    }

    @Override
    public final void onReceivedError(final WebView view, final WebResourceRequest request,
                                      final WebResourceError error) {
        view.getClass();
        request.getClass();
        error.getClass();
        super.onReceivedError(view, request, error);
        // Only main-frame failures are reported; errors for subresources get only the default
        // handling.
        if (request.isForMainFrame()) {
            WebResourceErrorCallbackData data = new WebResourceErrorCallbackData(0);
            data.errorCode = (long) error.getErrorCode();
            // The description is a CharSequence and is turned into a String for the data class.
            data.errorDescription = error.getDescription().toString();
            data.url = request.getUrl().toString();
            this.apiHolder.sendWebResourceError(data, noOpCallback);
        }
    }

    @Override
    public final boolean onRenderProcessGone(final WebView view,
                                             final RenderProcessGoneDetail renderProcessGoneDetail) {
        view.getClass();
        renderProcessGoneDetail.getClass();
        ViewParent viewParent;
        ViewGroup viewGroup;
        PigeonChannelHelper holder = this.apiHolder;
        WebResourceErrorCallbackData data = new WebResourceErrorCallbackData(0);
        // There is no WebResourceError here, so a fixed code of -1 and a fixed description
        // describe the loss.
        data.errorCode = -1L;
        data.errorDescription = "Render process gone";
        // The URL is read before destroy, since the view must not be used once destroyed.
        data.url = view.getUrl();
        viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            viewGroup = (ViewGroup) viewParent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            // The dead view is detached from its parent before destroy, so the layout no longer
            // holds it.
            viewGroup.removeView(view);
        }
        view.destroy();
        holder.sendWebResourceError(data, noOpCallback);
        // Returning true tells Android the loss was handled, so the app process is not killed
        // along with the renderer.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view,
                                                            final WebResourceRequest webResourceRequest) {
        view.getClass();
        webResourceRequest.getClass();
        String url = webResourceRequest.getUrl().toString();
        url.getClass();
        // Logging beacons get an empty 204 answer instead of reaching the network.
        if (StringsKt.contains(url, "/jslog?message=", false)) {
            // An empty 204 answer with no headers; the substring test is case-sensitive and
            // matches the marker anywhere in the URL.
            return new WebResourceResponse("image/gif", "UTF-8", 204, "No Content", EmptyMaps.EMPTY, new ByteArrayInputStream(new byte[0]));
        }
        return super.shouldInterceptRequest(view, webResourceRequest);
    }

    /**
     * Returning true stops the web view from loading the URL; returning false lets it load.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view,
                                                  final WebResourceRequest request) {
        view.getClass();
        request.getClass();
        Uri url = request.getUrl();
        url.getClass();
        // areEqual also copes with a URL that has no scheme.
        String scheme = url.getScheme();
        Uri uri = completionUri;
        // Any URL with the completion scheme is swallowed whatever its host or frame, so it never
        // reaches checkNavigation.
        if (Intrinsics.areEqual(scheme, uri.getScheme())) {
            // Only a main-frame navigation to the completion host sends onCompleted, which carries
            // no payload.
            if (request.isForMainFrame() && Intrinsics.areEqual(request.getUrl().getHost(), uri.getHost())) {
                PigeonChannelHelper holder = this.apiHolder;
                String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewFlutterApi.onCompleted"
                        .concat((String) holder.state);
                new BasicMessageChannel<>((BinaryMessenger) holder.backend, channelName, PigeonMessageCodec.INSTANCE)
                        .send(null, new ChannelReply(noOpCallback, channelName, 3));
            }
            return true;
        }
        String target = request.getUrl().toString();
        target.getClass();
        // BLOCKED and SHOULD_LAUNCH_EXTERNALLY both stop the load here; they differ only in the
        // decision sent to Flutter.
        if (checkNavigation(target) == NavigationDecision.ALLOWED_IN_WEB_VIEW) {
            return false;
        }
        return true;
    }
}
