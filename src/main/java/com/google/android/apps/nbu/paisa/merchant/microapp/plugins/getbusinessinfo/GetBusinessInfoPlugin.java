/*
 * Microapp plugin that answers a request for the merchant's business info in two asynchronous
 * stages. handleRequest parses the request's JSON arguments into a BusinessInfoRequest, then
 * checks the MERCHANT_BUSINESS_INFO permission for the calling microapp and hands the result to
 * businessInfoObserver. fetchBusinessInfo asks the repository for the info with the session
 * account and the request's nonce, and sends the result to resultObserver. onCreate must register
 * the observers and the start-activity callback before results arrive, and setCallback must supply
 * resultCallback before any request is handled.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessinfo;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import j$.util.Optional;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityResultHandler;
import unnamed.BusinessInfoRequest;
import unnamed.BusinessInfoRequestCallback;
import unnamed.BusinessInfoResultCallback;
import unnamed.ClassLogger;
import unnamed.FutureListenerRegistry;
import unnamed.MerchantDataClient;
import unnamed.MicroappInfo;
import unnamed.MicroappPlugin;
import unnamed.PermissionStore;
import unnamed.PermissionType;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.SessionProvider;
import unnamed.mvy;

public final class GetBusinessInfoPlugin implements MicroappPlugin, DefaultLifecycleObserver {
    public static final ClassLogger LOG = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/getbusinessinfo/GetBusinessInfoPlugin");
    /**
     * Observers are built with this plugin as an argument, so they can reach its public fields and
     * fetchBusinessInfo.
     */
    private final BusinessInfoResultCallback resultObserver = new BusinessInfoResultCallback(this);
    public final ActivityResultHandler startActivityObserver = new ActivityResultHandler(this, 6);
    /**
     * Despite its name, used only for the permission lookup in handleRequest.
     */
    private final PermissionStore businessInfoFetcher;
    public final Executor backgroundExecutor;
    public final SessionProvider accountProvider;
    private final FutureListenerRegistry futureCallbacks;
    public PluginCallback resultCallback;
    public final PermissionStore dataStore;
    private final BusinessInfoRequestCallback businessInfoObserver = new BusinessInfoRequestCallback(this);
    private final MerchantDataClient repository;
    public final Lifecycle lifecycle;
    public final StartActivityMixin startActivityMixin;

    public GetBusinessInfoPlugin(PermissionStore businessInfoFetcher, FutureListenerRegistry futureCallbacks, Fragment fragment, PermissionStore dataStore, StartActivityMixin startActivityMixin, Executor backgroundExecutor, MerchantDataClient repository, SessionProvider accountProvider, byte[] unused1, byte[] unused2) {
        this.businessInfoFetcher = businessInfoFetcher;
        this.futureCallbacks = futureCallbacks;
        // Only the fragment's lifecycle is kept, not the fragment itself.
        this.lifecycle = fragment.getLifecycle();
        this.dataStore = dataStore;
        this.startActivityMixin = startActivityMixin;
        this.backgroundExecutor = backgroundExecutor;
        this.repository = repository;
        this.accountProvider = accountProvider;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Registers both future observers and the activity-result handler in a single step.
        this.futureCallbacks.register(this.resultObserver);
        this.futureCallbacks.register(this.businessInfoObserver);
        this.startActivityMixin.registerCallback(this.startActivityObserver);
    }

    /**
     * setCallback must have been called first; parse errors are reported through
     * resultCallback with code 5.
     */
    @Override
    public final void handleRequest(PluginRequest request) {
        Optional parsed;
        try {
            // Malformed JSON throws JSONException, caught below and reported with code 5.
            JSONObject jsonObject = new JSONObject(request.argumentsJson);
            // A request without a nonce is rejected with code 5; for example, {"skipPrompt":true}
            // produces the nonce error and no permission check.
            if (!jsonObject.has("nonce")) {
                this.resultCallback.sendError(request, "Failded to find nonce in request", 5);
                parsed = Optional.empty();
            } else {
                mvy builder = BusinessInfoRequest.DEFAULT_INSTANCE.newBuilder();
                // Copy-on-write guard, repeated before each field is set, so a message already
                // built is never mutated.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                BusinessInfoRequest message = (BusinessInfoRequest) builder.instance;
                // Fails with a NullPointerException when request is null; nonce is checked the
                // same way below.
                request.getClass();
                message.request = request;
                String nonce = jsonObject.getString("nonce");
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                BusinessInfoRequest messageWithNonce = (BusinessInfoRequest) builder.instance;
                nonce.getClass();
                messageWithNonce.nonce = nonce;
                // Missing skipPrompt reads as false.
                boolean skipPrompt = jsonObject.optBoolean("skipPrompt");
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ((BusinessInfoRequest) builder.instance).skipPrompt = skipPrompt;
                parsed = Optional.of((BusinessInfoRequest) builder.build());
            }
        } catch (JSONException e) {
            this.resultCallback.sendError(request, "Failded to parse request", 5);
            parsed = Optional.empty();
        }
        // Only a request that parsed successfully proceeds; every failure has already been
        // reported.
        if (parsed.isPresent()) {
            PermissionStore checker = this.businessInfoFetcher;
            MicroappInfo appInfo = request.microappInfo;
            // When the request has no microapp info, the id from the default instance is used.
            if (appInfo == null) {
                appInfo = MicroappInfo.DEFAULT_INSTANCE;
            }
            // The parsed request travels with the permission future, so the observer receives it
            // together with the result.
            this.futureCallbacks.listen(checker.getPermission(appInfo.id, PermissionType.MERCHANT_BUSINESS_INFO), (BusinessInfoRequest) parsed.get(), this.businessInfoObserver);
        }
    }

    public final void fetchBusinessInfo(BusinessInfoRequest businessInfoRequest) {
        // The nonce from the request is passed through, with false as the third argument.
        this.futureCallbacks.listen(this.repository.getBusinessInfo(this.accountProvider.get(), businessInfoRequest.nonce, false), businessInfoRequest, this.resultObserver);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void setCallback(PluginCallback callback) {
        // Stored and used for the error replies in handleRequest; it also needs to be set before
        // the observers report results through it.
        this.resultCallback = callback;
    }
}
