package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.navigatetourl;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContextProvider;
import unnamed.DeepLinks;
import unnamed.Destination;
import unnamed.DestinationIntentFactory;
import unnamed.DestinationRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.PluginResultCallback;
import unnamed.ResultContext;
import unnamed.SessionProvider;
import unnamed.UrlMatcher;
import unnamed.ahu;
import unnamed.aid;
import unnamed.by;
import unnamed.niq;
import unnamed.ntq;
import unnamed.ntt;
import unnamed.rel;
import unnamed.rey;
import unnamed.rfj;

/** Plugin for Navigating to a URL. */
public final class NavigateToUrlPlugin implements MicroappPlugin, ahu {
  private static final ntt logger =
      ntt.i("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin");

  private final by fragment;
  private final StartActivityMixin activityStarter;
  private final SessionProvider sessionProvider;
  private final ContextProvider contextProvider;
  public final rel extensionRegistry;
  private final DestinationIntentFactory destinationIntentFactory;
  private final UrlMatcher urlMatcher;

  /**
   * Registered in a() and reused for every launch from handleMerchantAppUrl.
   */
  private final PluginResultCallback activityResultCallback =
      new PluginResultCallback(this, 10);

  public PluginCallback callback;

  public NavigateToUrlPlugin(
      StartActivityMixin activityStarter,
      by fragment,
      SessionProvider sessionProvider,
      ContextProvider contextProvider,
      rel extensionRegistry,
      DestinationIntentFactory destinationIntentFactory,
      UrlMatcher urlMatcher) {
    this.fragment = fragment;
    this.activityStarter = activityStarter;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.extensionRegistry = extensionRegistry;
    this.destinationIntentFactory = destinationIntentFactory;
    this.urlMatcher = urlMatcher;
    fragment.getLifecycle().b(this);
  }

  /** Registers the activity result callback. */
  @Override
  public void a(aid owner) {
    activityStarter.registerCallback(activityResultCallback);
  }

  @Override
  public void b(aid owner) {}

  @Override
  public void c(aid owner) {}

  @Override
  public void d(aid owner) {}

  @Override
  public void e(aid owner) {}

  @Override
  public void f(aid owner) {}

  @Override
  public void handle(PluginRequest request) {
    String urlString;
    try {
      // Data that is not JSON, or that lacks a "url" key, fails with code 5. A non-string url is
      // coerced to text.
      urlString = new JSONObject(request.data).getString("url");
    } catch (JSONException e) {
      ((ntq) ((ntq) ((ntq) logger.d()).h(e))
              .i(
                  "com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin",
                  "handle",
                  95,
                  "NavigateToUrlPlugin.java"))
          .v("JSON parsing error, %s", request.data);
      callback.fail(request, "Missing url in request", 5);
      return;
    }
    Uri url = Uri.parse(urlString);

    // Merchant deep links are launched inside the app. Other URLs succeed with an empty result
    // only if urlMatcher accepts them for this fragment; otherwise they fail with an empty message
    // and code 15.
    if (DeepLinks.isMerchantUrl(url)) {
      handleMerchantAppUrl(url, request);
    } else if (urlMatcher.matches(url, fragment)) {
      callback.succeed(request, new JSONObject());
    } else {
      callback.fail(request, "", 15);
    }
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  /** Launches the destination encoded in the deep link's "destination" parameter. */
  private void handleMerchantAppUrl(Uri url, PluginRequest request) {
    String destination = null;
    if (DeepLinks.isMerchantUrl(url)) {
      // getQueryParameter returns null when the parameter is absent and decodes the value, turning
      // '+' into a space. A '+' in the Base64 text must therefore arrive as %2B.
      destination = url.getQueryParameter("destination");
    }

    if (niq.f(destination)) {
      ((ntq) ((ntq) logger.d())
              .i(
                  "com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin",
                  "handleMerchantAppUrl",
                  119,
                  "NavigateToUrlPlugin.java"))
          .v("No destination parameter specified in the deep link: %s", url);
      callback.fail(
          request,
          "No destination specified in merchant app url",
          5);
      return;
    }

    DestinationRequest destinationRequest;
    try {
      destinationRequest =
          (DestinationRequest)
              rey.C(
                  DestinationRequest.DEFAULT_INSTANCE,
                  Base64.decode(destination, Base64.NO_WRAP),
                  rel.b());
    } catch (rfj e) {
      ((ntq) ((ntq) ((ntq) logger.d()).h(e))
              .i(
                  "com/google/android/apps/nbu/paisa/merchant/microapp/plugins/navigatetourl/NavigateToUrlPlugin",
                  "handleMerchantAppUrl",
                  150,
                  "NavigateToUrlPlugin.java"))
          .v("Failed to parse deep link data from: %s", destination);
      callback.fail(
          request,
          "Failed to parse destination specified in merchant app url",
          5);
      return;
    }

    Destination requestDestination = destinationRequest.destination_;
    // A request without a destination still reaches the factory, using the default Destination.
    Destination targetDestination =
        requestDestination == null ? Destination.DEFAULT_INSTANCE : requestDestination;
    Intent destinationIntent =
        destinationIntentFactory.create(
            targetDestination, contextProvider, sessionProvider.get());

    // A null intent means the factory produced no intent for this destination. It fails with code
    // 15, like an unmatched URL.
    if (destinationIntent == null) {
      callback.fail(
          request,
          "Failed to create intent for given destination",
          15);
      return;
    }
    // ResultContext links the launched activity's result back to this request.
    activityStarter.launchForResult(
        destinationIntent, ResultContext.of(request), activityResultCallback);
  }
}
