/*
 * Checks a merchant consent for a plugin request and passes the outcome to a result listener.
 * handleRequest parses the JSON arguments into a consent request message, which needs a title, the
 * continue-button text and an earliest timestamp in seconds. A missing key or bad JSON sends a
 * parse error and stops. From the parsed seconds it builds a timestamp with zero nanos. It then
 * feeds the repository's data-store read and that timestamp into a ConsentTransforms step. The
 * resulting future goes to the listener registry together with the consent request. onCreate
 * registers the pending-result callback with that registry and the activity-result handler with
 * the mixin.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestmerchantconsent;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IntentFactory;
import unnamed.PluginRequest;
import unnamed.ConsentTransforms;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.ActivityResultHandler;
import unnamed.ConsentRepository;
import unnamed.ConsentRepositoryImpl;
import unnamed.MerchantConsentRequest;
import unnamed.ConsentResultCallback;
import unnamed.ConsentStore;
import unnamed.FutureListenerRegistry;
import unnamed.FutureListener;
import unnamed.FutureTransforms;
import unnamed.ClassLogger;
import unnamed.DirectExecutor;
import unnamed.ListenableFuture;
import unnamed.TimestampProto;
import unnamed.ClientContext;
import unnamed.mvy;

/** Consent plugin */
public final class RequestMerchantConsentPlugin implements MicroappPlugin, DefaultLifecycleObserver {

  public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/requestmerchantconsent/RequestMerchantConsentPlugin");

  public final ConsentStore consentStore;
  private final ConsentRepository consentRepository;
  public final Fragment lifecycleOwner;
  public final IntentFactory intentFactory;
  private final FutureListenerRegistry listenerRegistry;
  public final StartActivityMixin activityMixin;
  public PluginCallback callback;
  public final ClientContext clientContext;

  /**
   * The same instance is registered with the listener registry in onCreate and passed, along with
   * the consent request, to each listen call.
   */
  private final FutureListener pendingResultCallback = new ConsentResultCallback(this);
  public final ActivityResultHandler activityResultCallback =
      new ActivityResultHandler(this, 12);

  @Override
  public void handleRequest(PluginRequest request) {
    // Starts empty and is filled only after all three fields parse. The steps below run only when
    // it is present, so a parse failure ends the request once its error has been sent.
    Optional<MerchantConsentRequest> consentRequest = Optional.empty();
    try {
      JSONObject args = new JSONObject(request.argumentsJson);
      mvy consentRequestBuilder = MerchantConsentRequest.DEFAULT_INSTANCE.newBuilder();
      // A built message is shared, so it is copied before each write.
      if (consentRequestBuilder.isBuilt) {
        consentRequestBuilder.copyOnWrite();
        consentRequestBuilder.isBuilt = false;
      }
      ((MerchantConsentRequest) consentRequestBuilder.instance).request = request;
      // All three keys are required. If any one is missing, consentRequest stays empty and this
      // method sends an error.
      if (args.has("title")
          && args.has("continueButtonText")
          && args.has("timestampSecondsAtEarliest")) {
        String title = args.getString("title");
        if (consentRequestBuilder.isBuilt) {
          consentRequestBuilder.copyOnWrite();
          consentRequestBuilder.isBuilt = false;
        }
        ((MerchantConsentRequest) consentRequestBuilder.instance).title = title;
        String continueButtonText = args.getString("continueButtonText");
        if (consentRequestBuilder.isBuilt) {
          consentRequestBuilder.copyOnWrite();
          consentRequestBuilder.isBuilt = false;
        }
        ((MerchantConsentRequest) consentRequestBuilder.instance).continueButtonText = continueButtonText;
        // getInt throws JSONException for a non-numeric value such as "abc". The catch below
        // handles that with the same error as a missing key.
        int timestampSecondsAtEarliest = args.getInt("timestampSecondsAtEarliest");
        if (consentRequestBuilder.isBuilt) {
          consentRequestBuilder.copyOnWrite();
          consentRequestBuilder.isBuilt = false;
        }
        ((MerchantConsentRequest) consentRequestBuilder.instance).timestampSecondsAtEarliest =
            timestampSecondsAtEarliest;
        // build() finishes the message. From here on, a present Optional is what tells the code
        // below that parsing succeeded.
        consentRequest = Optional.of((MerchantConsentRequest) consentRequestBuilder.build());
      } else {
        // Same text and code 5 as the JSON failure below, so the caller sees one error for every
        // kind of parse problem.
        callback.sendError(request, "Failded to parse request", 5);
      }
    } catch (JSONException e) {
      callback.sendError(request, "Failded to parse request", 5);
    }
    if (consentRequest.isPresent()) {
      mvy timestampBuilder = TimestampProto.DEFAULT_INSTANCE.newBuilder();
      // The int read from JSON widens to long here. For example, 1200 becomes a timestamp with
      // seconds 1200 and nanos 0.
      long earliestSeconds = consentRequest.get().timestampSecondsAtEarliest;
      if (timestampBuilder.isBuilt) {
        timestampBuilder.copyOnWrite();
        timestampBuilder.isBuilt = false;
      }
      TimestampProto timestamp = (TimestampProto) timestampBuilder.instance;
      // Bit 1 is set with seconds and bit 2 with nanos, so nanos counts as set even though its
      // value is zero.
      timestamp.bitField0 |= 1;
      timestamp.seconds = earliestSeconds;
      timestamp.bitField0 |= 2;
      timestamp.nanos = 0;
      TimestampProto earliestTimestamp = (TimestampProto) timestampBuilder.build();
      // The cast ties this code to ConsentRepositoryImpl. Any other ConsentRepository
      // implementation fails here with a ClassCastException.
      ConsentRepositoryImpl repository = (ConsentRepositoryImpl) consentRepository;
      ListenableFuture future =
          FutureTransforms.transformAsync(
              repository.dataStore.getData(),
              new ConsentTransforms(repository, earliestTimestamp, 19),
              DirectExecutor.INSTANCE);
      // Ties the future to the consent request and to pendingResultCallback, the same callback
      // registered with this registry in onCreate.
      listenerRegistry.listen(
          future,
          consentRequest.get(),
          pendingResultCallback);
    }
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  public RequestMerchantConsentPlugin(
      FutureListenerRegistry listenerRegistry,
      Fragment lifecycleOwner,
      ConsentStore consentStore,
      IntentFactory intentFactory,
      StartActivityMixin activityMixin,
      ClientContext clientContext,
      ConsentRepository consentRepository,
      byte[] ignoredBytes,
      byte[] moreIgnoredBytes) {
    this.listenerRegistry = listenerRegistry;
    this.lifecycleOwner = lifecycleOwner;
    this.consentStore = consentStore;
    this.intentFactory = intentFactory;
    this.activityMixin = activityMixin;
    this.clientContext = clientContext;
    this.consentRepository = consentRepository;
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    // Both registrations happen in onCreate, before the Fragment can be resumed and handle
    // requests.
    listenerRegistry.register(pendingResultCallback);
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
