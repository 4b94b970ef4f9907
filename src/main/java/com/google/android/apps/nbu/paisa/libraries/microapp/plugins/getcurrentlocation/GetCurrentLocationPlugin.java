package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityResultHandler;
import unnamed.ConsentIntentFactory;
import unnamed.ConsentRequest;
import unnamed.ConsentRequestEnvelope;
import unnamed.CurrentLocationProvider;
import unnamed.FutureListenerMixin;
import unnamed.FutureSources;
import unnamed.IntentTracing;
import unnamed.LastLocationFutureCallback;
import unnamed.LocationActivityResultCallback;
import unnamed.LocationFutureCallback;
import unnamed.LocationTimeoutFutureCallback;
import unnamed.LogSiteHelper;
import unnamed.MicroappPlugin;
import unnamed.MixinFutureCallback;
import unnamed.PendingActivityResult;
import unnamed.PermissionConsentChecker;
import unnamed.PermissionType;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.ProtoBuilderConsumer;
import unnamed.RequestMetadata;
import unnamed.ResultPayload;
import unnamed.SuppressedThrowables;
import unnamed.ThreadChecks;
import unnamed.TraceCloseable;
import unnamed.ahu;
import unnamed.aia;
import unnamed.aid;
import unnamed.by;
import unnamed.nir;
import unnamed.ntt;
import unnamed.rel;
import unnamed.res;
import unnamed.rey;

/**
 * GetCurrentLocation plugin implementation class.
 */
public final class GetCurrentLocationPlugin implements MicroappPlugin, ahu {

    public static final ntt logger = ntt.i("com/google/android/apps/nbu/paisa/libraries/microapp/plugins/getcurrentlocation/GetCurrentLocationPlugin");

    private final ConsentIntentFactory intentFactory;
    private final PermissionConsentChecker locationProvider;
    public final CurrentLocationProvider timeoutProvider;

    public PluginCallback callback;

    public final FutureListenerMixin futures;
    public final aia lifecycle;
    public final rel consentManager;
    private final StartActivityMixin activityMixin;

    public GetCurrentLocationPlugin(
            FutureListenerMixin futures,
            by hostFragment,
            ConsentIntentFactory intentFactory,
            PermissionConsentChecker locationProvider,
            CurrentLocationProvider timeoutProvider,
            rel consentManager,
            StartActivityMixin activityMixin,
            byte[] unusedBytes1,
            byte[] unusedBytes2) {
        this.futures = futures;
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
        // A null metadata is read as the default instance. The skipLocationConsentUi flag skips
        // the consent check and goes straight to the settings request with skipConsentUi set.
        if ((metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata).flags.contains("skipLocationConsentUi")) {
            requestLocationSettings(request, true);
        } else {
            RequestMetadata requestMetadata = request.metadata;
            // Otherwise consent is checked asynchronously for the request's account, and the
            // outcome is delivered to locationCallback together with the request.
            futures.listen(
                    FutureSources.fromFuture(
                            locationProvider.checkConsent(
                                    (requestMetadata == null ? RequestMetadata.DEFAULT_INSTANCE : requestMetadata).accountName,
                                    PermissionType.LOCATION)),
                    FutureSources.fromRequest(request),
                    locationCallback);
        }
    }

    private final MixinFutureCallback locationCallback = new LocationFutureCallback(this);

    /**
     * Both this handler and resolutionCallback are registered with the mixin. The mixin keys
     * handlers by toString() and rejects duplicates, so the two instances must yield different
     * strings.
     */
    private final ActivityResultHandler settingsCallback = new LocationActivityResultCallback(this, 1);

    public final MixinFutureCallback lastLocationCallback =
            new LastLocationFutureCallback(this);

    private final ActivityResultHandler resolutionCallback = new LocationActivityResultCallback(this, 0);

    private final MixinFutureCallback timeoutCallback = new LocationTimeoutFutureCallback(this);

    @Override
    public void a(aid owner) {
        // registerCallback fails unless the lifecycle is INITIALIZED or CREATED, so this must run
        // at that point. launchForResult and resolveLocationSettings both reject handlers not
        // registered here.
        activityMixin.registerCallback(settingsCallback);
        futures.register(locationCallback);
        futures.register(timeoutCallback);
        futures.register(lastLocationCallback);
        activityMixin.registerCallback(resolutionCallback);
    }

    @Override
    public void b(aid owner) {
    }

    @Override
    public void c(aid owner) {
    }

    @Override
    public void d(aid owner) {
    }

    @Override
    public void e(aid owner) {
    }

    @Override
    public void f(aid owner) {
    }

    public void requestLocationWithTimeout(PluginRequest request) {
        futures.listen(
                FutureSources.fromLocationFuture(timeoutProvider.getCurrentLocation(TimeUnit.SECONDS)),
                FutureSources.fromRequest(request),
                timeoutCallback);
    }

    /**
     * Follows the same steps as StartActivityMixin.launchForResult, but launches an IntentSender
     * with an empty fill-in intent, zero flags and empty options.
     */
    public void resolveLocationSettings(IntentSender intentSender, PluginRequest request) {
        try {
            StartActivityMixin mixin = this.activityMixin;
            ResultPayload payload = ResultPayload.of(request);
            ActivityResultHandler resultCallback = this.resolutionCallback;
            Intent intent = new Intent();
            Bundle options = new Bundle();
            ThreadChecks.ensureMainThread();
            // With no activity this returns without calling the plugin callback, so the request
            // gets no answer.
            if (mixin.fragment.getActivity() == null) {
                StartActivityMixin.logger.d()
                        .i("com/google/android/apps/nbu/paisa/libraries/microapp/framework/activitymixin/StartActivityMixin",
                                "startIntentSenderForResult", 192, "StartActivityMixin.java")
                        .s("startActivityForResult invoked when Activity is null");
                return;
            }
            String key = StartActivityMixin.callbackKey(resultCallback);
            nir.n(mixin.callbacks.containsKey(key), "Callback not registered.");
            int requestCode = mixin.allocateRequestCode();
            PendingActivityResult pendingRequest = PendingActivityResult.create(key, payload.data);
            mixin.pendingRequests.put(requestCode, pendingRequest);
            by hostFragment = mixin.fragment;
            Intent fillInIntent = new Intent(intent);
            // The trace is closed on both the success and the failure path. If closing fails after
            // the start has thrown, that failure is attached as suppressed to the original
            // throwable.
            TraceCloseable trace = IntentTracing.attachTrace(fillInIntent);
            try {
                hostFragment.startIntentSenderForResult(intentSender, requestCode, fillInIntent, 0, 0, 0, options);
            } catch (Throwable throwable) {
                try {
                    trace.close();
                } catch (Throwable closeFailure) {
                    SuppressedThrowables.addSuppressed(throwable, closeFailure);
                }
                throw throwable;
            }
            trace.close();
        } catch (IntentSender.SendIntentException exception) {
            LogSiteHelper.log(logger.c(), "Failed to resolve location mode intent sender.",
                    "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/getcurrentlocation/GetCurrentLocationPlugin",
                    "resolveLocationSettings", '\u0140', "GetCurrentLocationPlugin.java", exception);
            callback.onError(request, "", 15);
        }
    }

    public void requestLocationSettings(PluginRequest request, boolean skipConsentUi) {
        res hostRequestBuilder = ConsentRequest.DEFAULT_INSTANCE.u();
        RequestMetadata metadata = request.metadata;
        String accountName = (metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata).accountName;
        // The same guard precedes every direct write to the builder's message
        // (hostRequestBuilder.b). Keep it before any new field write.
        if (hostRequestBuilder.c) {
            hostRequestBuilder.z();
            hostRequestBuilder.c = false;
        }
        ConsentRequest hostRequest = (ConsentRequest) hostRequestBuilder.b;
        // Throws NullPointerException on a null account name before it is stored.
        accountName.getClass();
        // Each field sets its own presence bit: accountName 4, unsupportedCountry 1, permission 2,
        // skipConsentUi 8. With all four set, bitField is 15.
        hostRequest.bitField |= 4;
        hostRequest.accountName = accountName;
        RequestMetadata countryMetadata = request.metadata;
        String unsupportedCountry = (countryMetadata == null ? RequestMetadata.DEFAULT_INSTANCE : countryMetadata).unsupportedCountry;
        unsupportedCountry.getClass();
        hostRequest.bitField |= 1;
        hostRequest.unsupportedCountry = unsupportedCountry;
        PermissionType accountType = PermissionType.LOCATION;
        if (hostRequestBuilder.c) {
            hostRequestBuilder.z();
            hostRequestBuilder.c = false;
        }
        ConsentRequest hostRequestValue = (ConsentRequest) hostRequestBuilder.b;
        hostRequestValue.permission = accountType.a();
        hostRequestValue.bitField |= 2;
        if (hostRequestBuilder.c) {
            hostRequestBuilder.z();
            hostRequestBuilder.c = false;
        }
        ConsentRequest skipConsentRequest = (ConsentRequest) hostRequestBuilder.b;
        skipConsentRequest.bitField |= 8;
        skipConsentRequest.skipConsentUi = skipConsentUi;
        ConsentRequest hostRequest2 = (ConsentRequest) hostRequestBuilder.w();
        Optional optional = Optional.empty();
        res builder = ConsentRequestEnvelope.DEFAULT_INSTANCE.u();
        if (builder.c) {
            builder.z();
            builder.c = false;
        }
        ConsentRequestEnvelope wrappedHostRequest = (ConsentRequestEnvelope) builder.b;
        hostRequest2.getClass();
        wrappedHostRequest.consentRequest = hostRequest2;
        // Bit 1 marks consentRequest as present in the envelope.
        wrappedHostRequest.bitField |= 1;
        optional.ifPresent(new ProtoBuilderConsumer(builder, 16));
        rey proto = builder.w();
        Intent intent = intentFactory.createIntent(proto);
        // The result goes to settingsCallback with this request as its payload. If there is no
        // activity, nothing is launched.
        activityMixin.launchForResult(
                intent, ResultPayload.of(request), settingsCallback);
    }
}
