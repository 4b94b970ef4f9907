/*
 * Handles a request to open a URL given as "url" in argumentsJson. Merchant deep links are handled
 * in the app: the Base64 "destination" query parameter is parsed as a DestinationRequest, and
 * destinationIntentFactory turns its Destination into an intent using the context and current
 * session. activityStarter then launches that intent, with the result going to
 * activityResultCallback. Any other URL succeeds with an empty JSON object when urlMatcher accepts
 * it for the fragment, and fails with code 15 otherwise. Each handled failure, including malformed
 * arguments, is reported through callback, so setCallback must be called before handleRequest.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.navigatetourl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeepLinks;
import unnamed.Destination;
import unnamed.DestinationIntentFactory;
import unnamed.DestinationRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.ActivityResultHandler;
import unnamed.ResultPayload;
import unnamed.SessionProvider;
import unnamed.UrlMatcher;
import unnamed.Assertions;
import unnamed.ClassLogger;
import unnamed.mvr;
import unnamed.mwd;
import unnamed.mws;

/** Plugin for Navigating to a URL. */
public final class NavigateToUrlPlugin implements MicroappPlugin, DefaultLifecycleObserver {
  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin");

  private final Fragment fragment;
  private final StartActivityMixin activityStarter;
  private final SessionProvider sessionProvider;
  private final Context contextProvider;
  private final DestinationIntentFactory destinationIntentFactory;
  /**
   * Decides, for URLs that are not merchant deep links, whether the request succeeds; it is called
   * together with the fragment.
   */
  private final UrlMatcher urlMatcher;

  /**
   * Registered in onCreate() and reused for every launch from handleMerchantAppUrl.
   */
  private final ActivityResultHandler activityResultCallback =
      new ActivityResultHandler(this, 10);

  public PluginCallback callback;

  public NavigateToUrlPlugin(
      StartActivityMixin activityStarter,
      Fragment fragment,
      SessionProvider sessionProvider,
      Context contextProvider,
      DestinationIntentFactory destinationIntentFactory,
      UrlMatcher urlMatcher) {
    this.fragment = fragment;
    this.activityStarter = activityStarter;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.destinationIntentFactory = destinationIntentFactory;
    this.urlMatcher = urlMatcher;
    // Observing the lifecycle triggers onCreate, which registers activityResultCallback with
    // activityStarter.
    fragment.getLifecycle().addObserver(this);
  }

  /** Registers the activity result callback. */
  @Override
  public void onCreate(LifecycleOwner owner) {
    activityStarter.registerCallback(activityResultCallback);
  }

  @Override
  public void onStart(LifecycleOwner owner) {}

  @Override
  public void onResume(LifecycleOwner owner) {}

  @Override
  public void onPause(LifecycleOwner owner) {}

  @Override
  public void onStop(LifecycleOwner owner) {}

  @Override
  public void onDestroy(LifecycleOwner owner) {}

  @Override
  public void handleRequest(PluginRequest request) {
    String urlString;
    try {
      // getString throws JSONException both when argumentsJson is not valid JSON and when it has
      // no "url" key, and both cases report code 5.
      urlString = new JSONObject(request.argumentsJson).getString("url");
    } catch (JSONException e) {
      logger.atWarning().withCause(e)
              .withInjectedLogSite(
                  "com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin",
                  "handle",
                  95,
                  "NavigateToUrlPlugin.java")
          .log("JSON parsing error, %s", request.argumentsJson);
      callback.sendError(request, "Missing url in request", 5);
      return;
    }
    Uri url = Uri.parse(urlString);

    // Order matters: a merchant deep link is never passed to urlMatcher, so it cannot end in the
    // plain success reply.
    if (DeepLinks.isMerchantUrl(url)) {
      handleMerchantAppUrl(url, request);
    } else if (urlMatcher.matches(url, fragment)) {
      callback.sendSuccess(request, new JSONObject());
    } else {
      // URLs that are neither merchant deep links nor matched by urlMatcher get code 15 with an
      // empty message.
      callback.sendError(request, "", 15);
    }
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  /** Launches the destination encoded in the deep link's "destination" parameter. */
  private void handleMerchantAppUrl(Uri url, PluginRequest request) {
    String destination = null;
    // isMerchantUrl is checked again here, so destination stays null for any other URL, and the
    // next check turns that into a code 5 error.
    if (DeepLinks.isMerchantUrl(url)) {
      destination = url.getQueryParameter("destination");
    }

    // Both a missing parameter (null) and a "destination=" with no value (empty) fail here, before
    // any decoding.
    if (Assertions.isNullOrEmpty(destination)) {
      logger.atWarning()
              .withInjectedLogSite(
                  "com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin",
                  "handleMerchantAppUrl",
                  119,
                  "NavigateToUrlPlugin.java")
          .log("No destination parameter specified in the deep link: %s", url);
      callback.sendError(
          request,
          "No destination specified in merchant app url",
          5);
      return;
    }

    DestinationRequest destinationRequest;
    try {
      destinationRequest =
          (DestinationRequest)
              mwd.parseFrom(
                  DestinationRequest.DEFAULT_INSTANCE,
                  Base64.decode(destination, Base64.NO_WRAP),
                  mvr.empty());
    } catch (mws | IllegalArgumentException e) {
      logger.atWarning().withCause(e)
              .withInjectedLogSite(
                  "com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin",
                  "handleMerchantAppUrl",
                  150,
                  "NavigateToUrlPlugin.java")
          .log("Failed to parse deep link data from: %s", destination);
      callback.sendError(
          request,
          "Failed to parse destination specified in merchant app url",
          5);
      return;
    }

    Destination requestDestination = destinationRequest.destination_;
    // A DestinationRequest with no destination set falls back to the default Destination instead
    // of passing null to the factory.
    Destination targetDestination =
        requestDestination == null ? Destination.DEFAULT_INSTANCE : requestDestination;
    Intent destinationIntent =
        destinationIntentFactory.create(
            targetDestination, contextProvider, sessionProvider.get());

    // The factory may return null. That case reports code 15, the same code handleRequest uses for
    // an unmatched URL.
    if (destinationIntent == null) {
      callback.sendError(
          request,
          "Failed to create intent for given destination",
          15);
      return;
    }
    // ResultPayload links the launched activity's result back to this request.
    activityStarter.launchForResult(
        destinationIntent, ResultPayload.of(request), activityResultCallback);
  }
}
