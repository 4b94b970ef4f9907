/*
 * Launches the rewards screen for a plugin request and routes its outcome back through an
 * activity-result handler. handleRequest first checks the availability flag given at construction.
 * If it is false, the caller gets an error and nothing is launched. Otherwise it takes a fresh
 * session from the provider, builds an intent from the default launch parameters, attaches the
 * session, and starts the activity with the request wrapped as the result payload. The same result
 * handler is registered with the activity mixin in onCreate and passed to each launch.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.openmerchantrewards;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ResultPayload;
import unnamed.IntentFactory;
import unnamed.PluginRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.ActivityResultHandler;
import unnamed.Session;
import unnamed.SessionIntents;
import unnamed.SessionProvider;
import unnamed.RewardsLaunchParams;
import unnamed.ClientContext;

/** Merchant rewards plugin for opening rewards flow */
public final class OpenMerchantRewardsPlugin implements MicroappPlugin, DefaultLifecycleObserver {

  public final Lifecycle lifecycle;
  public final ClientContext clientContext;
  private final StartActivityMixin activityMixin;
  private final SessionProvider rewardsRequestFactory;
  private final IntentFactory intentFactory;
  public PluginCallback callback;
  /**
   * Fixed at construction. When it is false, every request is refused before any session or intent
   * is made.
   */
  private final boolean apiAvailable;
  /**
   * This one instance is both registered in onCreate and passed to every launchForResult call.
   */
  private final ActivityResultHandler activityResultCallback =
      new ActivityResultHandler(this, 11);

  @Override
  public void handleRequest(PluginRequest request) {
    if (!apiAvailable) {
      // Reads the callback set by setCallback, so setCallback must run before any request is
      // handled.
      callback.sendError(request, "API not available", 14);
      return;
    }
    Session rewardsRequest = rewardsRequestFactory.get();
    Intent intent = intentFactory.createIntent(RewardsLaunchParams.DEFAULT_INSTANCE);
    // The session must be attached before launchForResult, because the intent is handed off there.
    SessionIntents.attach(rewardsRequest, intent);
    // ResultPayload.of wraps the original request so that it is carried along with the launch.
    activityMixin.launchForResult(intent, ResultPayload.of(request), activityResultCallback);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  public OpenMerchantRewardsPlugin(
      boolean apiAvailable,
      StartActivityMixin activityMixin,
      Fragment lifecycleOwner,
      SessionProvider rewardsRequestFactory,
      IntentFactory intentFactory,
      ClientContext clientContext,
      byte[] ignoredBytes,
      byte[] moreIgnoredBytes) {
    this.apiAvailable = apiAvailable;
    // Only the Lifecycle is kept, not the Fragment itself.
    lifecycle = lifecycleOwner.getLifecycle();
    this.activityMixin = activityMixin;
    this.rewardsRequestFactory = rewardsRequestFactory;
    this.intentFactory = intentFactory;
    this.clientContext = clientContext;
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    activityMixin.registerCallback(activityResultCallback);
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
}
