/*
 * Handles a current-location plugin request from a microapp host, with a consent step, a location
 * settings step and a location fetch. handleRequest either goes straight to
 * requestLocationSettings when the request flags contain "skipLocationConsentUi", or first checks
 * LOCATION consent for the request's account and hands the result to locationCallback.
 * requestLocationSettings wraps a LocationConsentRequest in a ConsentRequestEnvelope, turns it
 * into an intent and launches it through StartActivityMixin, whose result returns to
 * settingsCallback together with the request. resolveLocationSettings launches an IntentSender
 * with resolutionCallback by repeating the mixin's request-code bookkeeping. All handlers must be
 * registered in onCreate, before any request is served.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityResultHandler;
import unnamed.Assertions;
import unnamed.ClassLogger;
import unnamed.ConsentRequestEnvelope;
import unnamed.CurrentLocationProvider;
import unnamed.FutureListener;
import unnamed.FutureListenerRegistry;
import unnamed.IntentFactory;
import unnamed.IntentTracing;
import unnamed.LastLocationFutureCallback;
import unnamed.LocationConsentRequest;
import unnamed.LocationFutureCallback;
import unnamed.LocationTimeoutFutureCallback;
import unnamed.MicroappPlugin;
import unnamed.PendingActivityResult;
import unnamed.PermissionConsentChecker;
import unnamed.PermissionType;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.ProtoBuilderConsumer;
import unnamed.RequestMetadata;
import unnamed.ResultPayload;
import unnamed.ThreadUtil;
import unnamed.TraceSection;
import unnamed.mvy;
import unnamed.mwd;

/**
 * GetCurrentLocation plugin implementation class.
 */
public final class GetCurrentLocationPlugin implements MicroappPlugin, DefaultLifecycleObserver {

    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/libraries/microapp/plugins/getcurrentlocation/GetCurrentLocationPlugin");

    private final IntentFactory intentFactory;
    /**
     * Queried in handleRequest for the account's LOCATION consent.
     */
    private final PermissionConsentChecker locationProvider;
    /**
     * Supplies the location future that requestLocationWithTimeout listens to.
     */
    public final CurrentLocationProvider timeoutProvider;

    /**
     * Stays null until setCallback runs; resolveLocationSettings reports send failures through it.
     */
    public PluginCallback callback;

    /**
     * Pairs each future with a request and a listener registered in onCreate.
     */
    public final FutureListenerRegistry futures;
    public final Lifecycle lifecycle;
    public final PermissionConsentChecker consentManager;
    private final StartActivityMixin activityMixin;

    public GetCurrentLocationPlugin(
            FutureListenerRegistry futures,
            Fragment hostFragment,
            IntentFactory intentFactory,
            PermissionConsentChecker locationProvider,
            CurrentLocationProvider timeoutProvider,
            PermissionConsentChecker consentManager,
            StartActivityMixin activityMixin,
            byte[] unusedBytes1,
            byte[] unusedBytes2) {
        this.futures = futures;
        // The host fragment's lifecycle is read once here; the fragment itself is not kept.
        lifecycle = hostFragment.getLifecycle();
        this.intentFactory = intentFactory;
        this.locationProvider = locationProvider;
        this.timeoutProvider = timeoutProvider;
        this.consentManager = consentManager;
        this.activityMixin = activityMixin;
    }

    @Override
    public void setCallback(PluginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleRequest(PluginRequest request) {
        RequestMetadata metadata = request.metadata;
        // A null metadata falls back to RequestMetadata.DEFAULT_INSTANCE, here and at each
        // metadata read below.
        if ((metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata).flags.contains("skipLocationConsentUi")) {
            requestLocationSettings(request, true);
        } else {
            RequestMetadata requestMetadata = request.metadata;
            // The consent result and the request arrive at locationCallback together.
            futures.listen(
                    locationProvider.checkConsent(
                            (requestMetadata == null ? RequestMetadata.DEFAULT_INSTANCE : requestMetadata).accountName,
                            PermissionType.LOCATION),
                    request,
                    locationCallback);
        }
    }

    /**
     * The handler instances below are created once per plugin; the mixin keys handlers by
     * toString(), so launches must pass the same objects registered in onCreate.
     */
    private final FutureListener locationCallback = new LocationFutureCallback(this);

    /**
     * The second argument separates the settings handler (1) from the resolution handler (0).
     */
    private final ActivityResultHandler settingsCallback = new ActivityResultHandler(this, 1);

    public final FutureListener lastLocationCallback =
            new LastLocationFutureCallback(this);

    private final ActivityResultHandler resolutionCallback = new ActivityResultHandler(this, 0);

    private final FutureListener timeoutCallback = new LocationTimeoutFutureCallback(this);

    @Override
    public void onCreate(LifecycleOwner owner) {
        // registerCallback asserts the fragment is INITIALIZED or CREATED and that the key is new,
        // so a second onCreate on the same plugin would fail.
        activityMixin.registerCallback(settingsCallback);
        futures.register(locationCallback);
        futures.register(timeoutCallback);
        futures.register(lastLocationCallback);
        activityMixin.registerCallback(resolutionCallback);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    public void requestLocationWithTimeout(PluginRequest request) {
        // The timeout provider is called with TimeUnit.SECONDS; its result goes to timeoutCallback
        // with the request.
        futures.listen(
                timeoutProvider.getCurrentLocation(TimeUnit.SECONDS),
                request,
                timeoutCallback);
    }

    /**
     * Same steps as StartActivityMixin.launchForResult, but ending in startIntentSenderForResult
     * instead of an activity start.
     */
    public void resolveLocationSettings(IntentSender intentSender, PluginRequest request) {
        try {
            StartActivityMixin mixin = this.activityMixin;
            ResultPayload payload = ResultPayload.of(request);
            ActivityResultHandler resultCallback = this.resolutionCallback;
            Intent intent = new Intent();
            Bundle options = new Bundle();
            ThreadUtil.checkMainThread();
            // With no activity attached, it logs and returns, and no error is sent for the
            // request.
            if (mixin.fragment.getActivity() == null) {
                StartActivityMixin.logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/nbu/paisa/libraries/microapp/framework/activitymixin/StartActivityMixin",
                                "startIntentSenderForResult", 192, "StartActivityMixin.java")
                        .log("startActivityForResult invoked when Activity is null");
                return;
            }
            String key = StartActivityMixin.callbackKey(resultCallback);
            // Throws unless resolutionCallback was registered in onCreate.
            Assertions.checkState(mixin.callbacks.containsKey(key), "Callback not registered.");
            // Gives a random code from 0 to 65535 that no pending request uses.
            int requestCode = mixin.allocateRequestCode();
            PendingActivityResult pendingRequest = PendingActivityResult.create(key, payload.data);
            // Stored before the launch so the mixin's onActivityResult can match the code to this
            // request.
            mixin.pendingRequests.put(requestCode, pendingRequest);
            Fragment hostFragment = mixin.fragment;
            // The fill-in intent is a copy of an empty intent that only carries the trace.
            Intent fillInIntent = new Intent(intent);
            TraceSection trace = IntentTracing.attachTrace(fillInIntent);
            try {
                // Passes no flag masks or extra flags, and an empty options bundle.
                hostFragment.startIntentSenderForResult(intentSender, requestCode, fillInIntent, 0, 0, 0, options);
            } catch (Throwable throwable) {
                // Closes the trace on failure; a failure while closing is added as suppressed so
                // the original error is the one rethrown.
                try {
                    trace.close();
                } catch (Throwable closeFailure) {
                    throwable.addSuppressed(closeFailure);
                }
                throw throwable;
            }
            trace.close();
        } catch (IntentSender.SendIntentException exception) {
            logger.atSevere().withCause(exception).withInjectedLogSite(
                    "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/getcurrentlocation/GetCurrentLocationPlugin",
                    "resolveLocationSettings", '\u0140', "GetCurrentLocationPlugin.java").log("Failed to resolve location mode intent sender.");
            // Reports code 15 with an empty message through the plugin callback.
            callback.sendError(request, "", 15);
        }
    }

    /**
     * skipConsentUi is true when called from handleRequest's flag path.
     */
    public void requestLocationSettings(PluginRequest request, boolean skipConsentUi) {
        mvy hostRequestBuilder = LocationConsentRequest.DEFAULT_INSTANCE.newBuilder();
        RequestMetadata metadata = request.metadata;
        String accountName = (metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata).accountName;
        // The same guard precedes every direct write to the builder's message
        // (hostRequestBuilder.instance). Keep it before any new field write.
        if (hostRequestBuilder.isBuilt) {
            hostRequestBuilder.copyOnWrite();
            hostRequestBuilder.isBuilt = false;
        }
        LocationConsentRequest hostRequest = (LocationConsentRequest) hostRequestBuilder.instance;
        // getClass() throws NullPointerException on a null account name, before any field is
        // written.
        accountName.getClass();
        // Each field write is paired with its own bitField bit: accountName 4, unsupportedCountry
        // 1, permission 2, skipConsentUi 8.
        hostRequest.bitField |= 4;
        hostRequest.accountName = accountName;
        RequestMetadata countryMetadata = request.metadata;
        String unsupportedCountry = (countryMetadata == null ? RequestMetadata.DEFAULT_INSTANCE : countryMetadata).unsupportedCountry;
        unsupportedCountry.getClass();
        hostRequest.bitField |= 1;
        hostRequest.unsupportedCountry = unsupportedCountry;
        PermissionType accountType = PermissionType.LOCATION;
        if (hostRequestBuilder.isBuilt) {
            hostRequestBuilder.copyOnWrite();
            hostRequestBuilder.isBuilt = false;
        }
        LocationConsentRequest hostRequestValue = (LocationConsentRequest) hostRequestBuilder.instance;
        hostRequestValue.permission = accountType.a();
        hostRequestValue.bitField |= 2;
        if (hostRequestBuilder.isBuilt) {
            hostRequestBuilder.copyOnWrite();
            hostRequestBuilder.isBuilt = false;
        }
        LocationConsentRequest skipConsentRequest = (LocationConsentRequest) hostRequestBuilder.instance;
        skipConsentRequest.bitField |= 8;
        skipConsentRequest.skipConsentUi = skipConsentUi;
        // The built request becomes the envelope's consentRequest below, with bit 1 set.
        LocationConsentRequest hostRequest2 = (LocationConsentRequest) hostRequestBuilder.build();
        Optional optional = Optional.empty();
        mvy builder = ConsentRequestEnvelope.DEFAULT_INSTANCE.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConsentRequestEnvelope wrappedHostRequest = (ConsentRequestEnvelope) builder.instance;
        hostRequest2.getClass();
        wrappedHostRequest.consentRequest = hostRequest2;
        wrappedHostRequest.bitField |= 1;
        optional.ifPresent(new ProtoBuilderConsumer(builder, 16));
        mwd proto = builder.build();
        // The mixin logs and returns if no activity is attached; otherwise the result reaches
        // settingsCallback with this request's payload.
        Intent intent = intentFactory.createIntent(proto);
        activityMixin.launchForResult(
                intent, ResultPayload.of(request), settingsCallback);
    }
}
