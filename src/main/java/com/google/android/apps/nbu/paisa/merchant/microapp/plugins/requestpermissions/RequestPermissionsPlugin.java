package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestpermissions;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import org.json.JSONObject;

import unnamed.DefaultLifecycleObserver;
import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.Fragment;
import unnamed.IntentFactory;
import unnamed.RequestPayload;
import unnamed.PluginRequest;
import unnamed.PermissionsRequester;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.PluginActivityResultCallback;
import unnamed.RequestFactory;
import unnamed.PermissionsResultCallback;
import unnamed.MixinArgs;
import unnamed.FutureListenerRegistry;
import unnamed.FutureResult;
import unnamed.ClientContext;

/** The Permission plugin */
public final class RequestPermissionsPlugin implements Plugin, DefaultLifecycleObserver {

  private final PermissionsRequester permissionsRequester;
  public PluginCallback callback;
  public final IntentFactory intentFactory;
  private final FutureListenerRegistry listenerRegistry;
  public final StartActivityMixin activityMixin;
  public final ClientContext clientContext;
  private final PermissionsResultCallback permissionsListener = new PermissionsResultCallback(this);
  public final PluginActivityResultCallback activityResultCallback =
      new PluginActivityResultCallback(this, 13);
  public final RequestFactory requestFactory;

  @Override
  public void handle(PluginRequest request) {
    // A null payload falls back to the default instance's permissions, so the requester always
    // gets a permissions value.
    RequestPayload payload = request.payload;
    FutureResult permissionsResult;
    permissionsResult =
        permissionsRequester.requestPermissions(
            (payload == null ? RequestPayload.DEFAULT_INSTANCE : payload).permissions);
    // The permissions result is routed to permissionsListener with the request proto attached. The
    // listener is registered in onCreate.
    listenerRegistry.listen(
        MixinArgs.fromFutureDirect(permissionsResult),
        MixinArgs.wrapProto(request),
        permissionsListener);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  /**
   * Answers the request with an empty JSON object. callback.getClass() throws NullPointerException
   * if setCallback has not been called yet.
   */
  public void sendEmptyResponse(PluginRequest request) {
    callback.getClass();
    callback.sendSuccess(request, new JSONObject());
  }

  public RequestPermissionsPlugin(
      PermissionsRequester permissionsRequester,
      FutureListenerRegistry listenerRegistry,
      Fragment lifecycleOwner,
      IntentFactory intentFactory,
      StartActivityMixin activityMixin,
      ClientContext clientContext,
      RequestFactory requestFactory,
      byte[] ignoredBytes,
      byte[] moreIgnoredBytes) {
    this.permissionsRequester = permissionsRequester;
    this.listenerRegistry = listenerRegistry;
    // Only the lifecycle is kept from the fragment; the fragment itself is not stored.
    lifecycle = lifecycleOwner.getLifecycle();
    this.intentFactory = intentFactory;
    this.activityMixin = activityMixin;
    this.clientContext = clientContext;
    this.requestFactory = requestFactory;
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    // The registry listener and the activity result callback must be registered before handle()
    // routes any result to them.
    listenerRegistry.register(permissionsListener);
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

  public final Lifecycle lifecycle;
}
