/*
 * Requests the runtime permissions named in a plugin request and answers through a listener.
 * handleRequest parses the JSON arguments into a permissions payload and asks the requester for
 * that payload's permissions. If parsing yields null, it uses the default payload's list instead.
 * The returned future is passed to the listener registry with the original request.
 * permissionsListener, registered with that registry in onCreate, handles the outcome.
 * sendEmptyResponse replies to a request with success and an empty JSON object.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestpermissions;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import unnamed.IntentFactory;
import unnamed.PermissionsPayload;
import unnamed.PluginRequest;
import unnamed.PermissionsRequester;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.ActivityResultHandler;
import unnamed.SessionProvider;
import unnamed.PermissionsResultCallback;
import unnamed.FutureListenerRegistry;
import unnamed.ListenableFuture;
import unnamed.ClientContext;

/** The Permission plugin */
public final class RequestPermissionsPlugin implements MicroappPlugin, DefaultLifecycleObserver {

  private final PermissionsRequester permissionsRequester;
  public PluginCallback callback;
  public final IntentFactory intentFactory;
  private final FutureListenerRegistry listenerRegistry;
  public final StartActivityMixin activityMixin;
  public final ClientContext clientContext;
  /**
   * This single instance is registered in onCreate and passed to every listen call.
   */
  private final PermissionsResultCallback permissionsListener = new PermissionsResultCallback(this);
  public final ActivityResultHandler activityResultCallback =
      new ActivityResultHandler(this, 13);
  public final SessionProvider requestFactory;

  @Override
  public void handleRequest(PluginRequest request) {
    // A null result here is replaced by the default payload below, so its permissions list is
    // requested instead.
    PermissionsPayload payload = PermissionsPayload.fromJson(request.argumentsJson);
    ListenableFuture permissionsResult;
    permissionsResult =
        permissionsRequester.requestPermissions(
            (payload == null ? PermissionsPayload.DEFAULT_INSTANCE : payload).permissions);
    // The original request, not the parsed payload, is tied to the future, so it is at hand when
    // the listener handles the result.
    listenerRegistry.listen(
        permissionsResult,
        request,
        permissionsListener);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  public void sendEmptyResponse(PluginRequest request) {
    // getClass() throws NullPointerException before anything is sent if setCallback has not run.
    callback.getClass();
    // The success reply carries an empty JSON object, so the caller gets no fields back.
    callback.sendSuccess(request, new JSONObject());
  }

  public RequestPermissionsPlugin(
      PermissionsRequester permissionsRequester,
      FutureListenerRegistry listenerRegistry,
      Fragment lifecycleOwner,
      IntentFactory intentFactory,
      StartActivityMixin activityMixin,
      ClientContext clientContext,
      SessionProvider requestFactory,
      byte[] ignoredBytes,
      byte[] moreIgnoredBytes) {
    this.permissionsRequester = permissionsRequester;
    this.listenerRegistry = listenerRegistry;
    // Only the Lifecycle is kept; the Fragment is not stored.
    lifecycle = lifecycleOwner.getLifecycle();
    this.intentFactory = intentFactory;
    this.activityMixin = activityMixin;
    this.clientContext = clientContext;
    this.requestFactory = requestFactory;
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    // The listener is registered before the activity callback; both are in place before the
    // Fragment is resumed.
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
