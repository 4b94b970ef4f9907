/*
 * Controls what a microapp WebView loads and reports page events. shouldInterceptRequest serves
 * unexpired entries from the shared WebViewBundleCache map. shouldOverrideUrlLoading sends special
 * schemes to other apps and keeps only allowedUris path prefixes inside the view. The
 * page-finished and error callbacks build MicroappEvent messages for eventSink: errors go through
 * buildErrorEvent with payloadCase 21, and page finishes use 22.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import j$.time.Instant;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;

/** Custom WebViewClient to track resource loading progress or error. */
public final class MicroappWebViewClient extends WebViewClient {

  private static final kdb LOG = kdb.l("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient");

  /**
   * handleExternalUri casts each element to Uri, so anything else stored here throws
   * ClassCastException there; while the list is empty, no load stays in the WebView.
   */
  public List allowedUris = ImmutableList.of();

  /**
   * A scheme found here after normalizeScheme is handed to an activity through an Intent and never
   * loads in the WebView.
   */
  private static final jxw SPECIAL_SCHEMES = jxw.p("", "sms", "mailto");

  /**
   * Receives every MicroappEvent this client builds, both page finishes and errors.
   */
  private final BridgeListener eventSink;
  /**
   * Read on every intercepted request; its entries map is looked up with the request's Uri.
   */
  private final WebViewBundleCache bundleCache;

  public MicroappWebViewClient(WebViewBundleCache bundleCache, BridgeListener eventSink) {
    this.bundleCache = bundleCache;
    this.eventSink = eventSink;
  }

  /**
   * Returns null to let the WebView load the request normally; a response comes back only for an
   * unexpired cache hit whose body opens without error.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    LOG.e()
        .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient",
            "shouldInterceptRequest", 115, "MicroappWebViewClient.java")
        .y("Loading (mainFrame %s): %s", request.isForMainFrame(), request.getUrl());
    // The key is the request's Uri object, so entries must be stored under equal Uri keys.
    // Example: with expiryMillis equal to the current millisecond the entry is still served, and
    // one millisecond earlier it falls through to null.
    CachedBundleEntry entry = (CachedBundleEntry) bundleCache.entries.get(request.getUrl());
    // Expired entries are not served from the cache.
    if (entry != null && entry.expiryMillis >= Instant.now().toEpochMilli()) {
      InputStream bundleStream = entry.body.h();
      InputStream decompressedStream;
      // The GZIPInputStream constructor reads the gzip header at once, so a body that is not valid
      // gzip fails here and the request falls back to a normal load.
      try {
        // Only entries stored with compression value 1 are gzip-encoded.
        switch (entry.compression) {
          case 1:
            decompressedStream = new GZIPInputStream(bundleStream);
            break;
          default:
            decompressedStream = bundleStream;
            break;
        }
      } catch (IOException e) {
        // Logged through WebViewBundleCache's logger, so cache failures appear with its other
        // messages.
        WebViewBundleCache.CACHE_LOG
            .f()
            .h(e)
            .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/WebViewBundleCache", "get", 47,
                "WebViewBundleCache.java")
            .t("Could not decode bundle cache entry %s", request.getUrl());
        return null;
      }
      WebViewBundleCache.CACHE_LOG
          .e()
          .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/WebViewBundleCache", "get", 52,
              "WebViewBundleCache.java")
          .t("Using bundle cache for %s", request.getUrl());
      // For gzip entries the response gets the decompressed stream, so the WebView receives plain
      // bytes with the stored mimeType and encoding.
      return new WebResourceResponse(entry.mimeType, entry.encoding, decompressedStream);
    }
    // Reached on a missing or expired entry; null lets the WebView fetch the resource itself.
    return null;
  }

  /**
   * Returns true when the load must not happen in the WebView: either an Intent was fired for a
   * special scheme, or the Uri matched no allowedUris entry. It returns false only on an allowed
   * match.
   */
  private boolean handleExternalUri(WebView view, Uri uri) {
    // normalizeScheme lowercases the scheme, so "SMS" and "sms" are treated alike; a relative Uri
    // gives null and skips this branch.
    String scheme = uri.normalizeScheme().getScheme();

    if (scheme != null && SPECIAL_SCHEMES.contains(scheme)) {
      String action;
      switch (scheme) {
        case "":
          action = Intent.ACTION_DIAL;
          break;
        case "sms":
          action = Intent.ACTION_SENDTO;
          break;
        case "mailto":
          action = Intent.ACTION_SENDTO;
          break;
        default:
          action = Intent.ACTION_VIEW;
          break;
      }

      if (!TextUtils.isEmpty(action)) {
        Intent intent = new Intent(action, uri);
        // NEW_TASK is needed because the WebView's context need not be an Activity, and starting
        // an activity from any other context requires it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
          view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // If the app isn't installed, there's nothing to do at the client so ignore the error.
        }
      }

      // True even when no app handled the Intent, so these schemes never load in the WebView.
      return true;
    }

    // Loads stay in the WebView only when they match an allowed origin and path prefix.
    if (uri.getAuthority() != null && uri.getScheme() != null) {
      for (Object allowed : allowedUris) {
        Uri u = (Uri) allowed;
        // The match is by whole path segments: an allowed Uri with segments [app] admits a request
        // with the same scheme and authority and segments [app, page], but not [apps] or [other].
        if (uri.getAuthority().equals(u.getAuthority())
            && uri.getScheme().equals(u.getScheme())
            && uri.getPathSegments().size() >= u.getPathSegments().size()
            && uri.getPathSegments()
                .subList(0, u.getPathSegments().size())
                .equals(u.getPathSegments())) {
          return false;
        }
      }
    }

    // Reached for a Uri that lacks a scheme or an authority, or that matches no allowed entry.
    return true;
  }

  /**
   * Returning true cancels the WebView's own load of the URL; false lets it proceed.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    if (handleExternalUri(view, request.getUrl())) {
      LOG.g()
          .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient",
              "shouldOverrideUrlLoading", 61, "MicroappWebViewClient.java")
          .t("Overriding url load: %s", request.getUrl());
      return true;
    }
    return false;
  }

  /**
   * Sends one MicroappEvent that carries a PageFinishedMessage holding the finished url.
   */
  @Override
  public void onPageFinished(WebView view, String url) {
    mvy eventBuilder = MicroappEvent.DEFAULT_INSTANCE.newBuilder();
    mvy pageBuilder = PageFinishedMessage.DEFAULT_INSTANCE.newBuilder();
    // copyOnWrite is called before each direct write to a builder's instance, in the same order
    // buildErrorEvent keeps.
    pageBuilder.copyOnWrite();
    PageFinishedMessage page = (PageFinishedMessage) pageBuilder.instance;
    page.url = url;
    eventBuilder.copyOnWrite();
    MicroappEvent pending = (MicroappEvent) eventBuilder.instance;
    pending.payload = (PageFinishedMessage) pageBuilder.build();
    // 22 marks the page finished payload.
    pending.payloadCase = 22;
    MicroappEvent event = (MicroappEvent) eventBuilder.build();

    eventSink.onEvent(event);
  }

  /**
   * This overload gets the failing request, so isForMainFrame passes through to the event;
   * main-frame failures log at WARNING, the rest at INFO.
   */
  @Override
  public void onReceivedError(
      WebView view, WebResourceRequest request, WebResourceError resourceError) {
    LOG.a(request.isForMainFrame() ? Level.WARNING : Level.INFO)
        .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient",
            "onReceivedError", 130, "MicroappWebViewClient.java")
        .z(
            "Received error for resource %s: %s isForMainFrame: %b",
            request.getUrl(), resourceError.getDescription(), request.isForMainFrame());

    // A cache miss reported as an unknown error is not forwarded as an error event.
    if (resourceError.getErrorCode() != ERROR_UNKNOWN
        || !"net::ERR_CACHE_MISS".contentEquals(resourceError.getDescription())) {
      // Example: ERROR_UNKNOWN with any description other than the cache-miss text still yields an
      // event, as does any other code; the CharSequence description is turned into a String for
      // the message.
      eventSink.onEvent(
          buildErrorEvent(
              request.getUrl().toString(),
              request.isForMainFrame(),
              resourceError.getDescription().toString()));
    }
  }

  /**
   * This overload carries no request, so isMainFrame is fixed to true and failingUrl becomes the
   * event url; super runs before the log and the event.
   */
  @Override
  public void onReceivedError(
      WebView webview, int errorCode, String description, String failingUrl) {
    super.onReceivedError(webview, errorCode, description, failingUrl);
    LOG.g()
        .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient",
            "onReceivedError", 122, "MicroappWebViewClient.java")
        .w("Received error for resource %s: %s", failingUrl, description);
    boolean isMainFrame = true;
    eventSink.onEvent(buildErrorEvent(failingUrl, isMainFrame, description));
  }

  /**
   * Every HTTP error status is forwarded, for subresources as well as the main frame. The event's
   * description is the reason phrase, and the status code appears only in the log.
   */
  @Override
  public void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    LOG.a(request.isForMainFrame() ? Level.WARNING : Level.INFO)
        .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient",
            "onReceivedHttpError", 151, "MicroappWebViewClient.java")
        .A(
            "Received http error %s: %s-%s isForMainFrame: %b",
            request.getUrl(),
            errorResponse.getStatusCode(),
            errorResponse.getReasonPhrase(),
            request.isForMainFrame());
    eventSink.onEvent(
        buildErrorEvent(
            request.getUrl().toString(),
            request.isForMainFrame(),
            errorResponse.getReasonPhrase()));
  }

  /**
   * No event is sent for SSL errors; super, whose default handling cancels the load, decides the
   * outcome.
   */
  @Override
  public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError sslError) {
    LOG.g()
        .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient",
            "onReceivedSslError", 166, "MicroappWebViewClient.java")
        .z(
            "Received SSL error for resource %s: Cert: %s Primary error code: %d",
            sslError.getUrl(), sslError.getCertificate(), sslError.getPrimaryError());
    super.onReceivedSslError(webview, handler, sslError);
  }

  /**
   * Returning true tells the system the renderer loss was handled, so the app process keeps
   * running; the view is destroyed first because it cannot be used again.
   */
  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    LOG.g()
        .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient",
            "onRenderProcessGone", 175, "MicroappWebViewClient.java")
        .J(detail.didCrash(), detail.rendererPriorityAtExit());
    view.destroy();
    // The event has an empty url and is marked as main frame; with a crash at priority 2 the text
    // ends "didCrash:true rendererPriorityAtExit:2", and Locale.ENGLISH keeps the digits ASCII.
    MicroappEvent event =
        buildErrorEvent(
            "",
            true,
            String.format(
                Locale.ENGLISH,
                "Microapp WebView rendering process crashes. didCrash:%b rendererPriorityAtExit:%d",
                detail.didCrash(),
                detail.rendererPriorityAtExit()));
    eventSink.onEvent(event);
    return true;
  }

  /**
   * Builds a ResourceErrorMessage from the three arguments and stores it as the event payload with
   * case 21. It returns the built event, and is used by both onReceivedError overloads,
   * onReceivedHttpError and onRenderProcessGone.
   */
  static MicroappEvent buildErrorEvent(String url, boolean isMainFrame, String description) {
    mvy eventBuilder = MicroappEvent.DEFAULT_INSTANCE.newBuilder();
    mvy errorBuilder = ResourceErrorMessage.DEFAULT_INSTANCE.newBuilder();
    // Each field write is preceded by its own copyOnWrite call on the same builder.
    errorBuilder.copyOnWrite();
    ResourceErrorMessage error = (ResourceErrorMessage) errorBuilder.instance;
    error.url = url;
    errorBuilder.copyOnWrite();
    ((ResourceErrorMessage) errorBuilder.instance).isMainFrame = isMainFrame;
    errorBuilder.copyOnWrite();
    ((ResourceErrorMessage) errorBuilder.instance).description = description;
    eventBuilder.copyOnWrite();
    MicroappEvent event = (MicroappEvent) eventBuilder.instance;
    event.payload = (ResourceErrorMessage) errorBuilder.build();
    // 21 marks the resource error payload.
    event.payloadCase = 21;
    return (MicroappEvent) eventBuilder.build();
  }
}
