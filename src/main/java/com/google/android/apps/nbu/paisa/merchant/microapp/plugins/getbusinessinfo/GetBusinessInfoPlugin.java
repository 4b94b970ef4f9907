package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessinfo;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountProvider;
import unnamed.BusinessInfoRepository;
import unnamed.BusinessInfoRequest;
import unnamed.BusinessInfoRequestCallback;
import unnamed.BusinessInfoResultCallback;
import unnamed.FutureArgs;
import unnamed.MicroAppDataStore;
import unnamed.MicroAppInfo;
import unnamed.MicroAppPermission;
import unnamed.MicroAppPermissionChecker;
import unnamed.MicroAppPlugin;
import unnamed.MicroAppRequest;
import unnamed.PluginResultCallback;
import unnamed.ahu;
import unnamed.aia;
import unnamed.aid;
import unnamed.by;
import unnamed.czn;
import unnamed.mlb;
import unnamed.ntt;
import unnamed.rel;
import unnamed.res;

/**
 * Micro-app plugin: parses a business-info request, checks the caller's permission, then fetches
 * the info for the current account.
 */
public final class GetBusinessInfoPlugin implements MicroAppPlugin, ahu {
    public static final ntt LOG = ntt.i("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/getbusinessinfo/GetBusinessInfoPlugin");
    private final BusinessInfoResultCallback resultObserver = new BusinessInfoResultCallback(this);
    public final czn startActivityObserver = new czn(this, 6);
    private final MicroAppPermissionChecker businessInfoFetcher;
    public final rel backgroundExecutor;
    public final AccountProvider accountProvider;
    private final mlb futureCallbacks;
    public PluginResultCallback resultCallback;
    public final MicroAppDataStore dataStore;
    private final BusinessInfoRequestCallback businessInfoObserver = new BusinessInfoRequestCallback(this);
    private final BusinessInfoRepository repository;
    public final aia lifecycle;
    public final StartActivityMixin startActivityMixin;

    public GetBusinessInfoPlugin(MicroAppPermissionChecker businessInfoFetcher, mlb futureCallbacks, by fragment, MicroAppDataStore dataStore, StartActivityMixin startActivityMixin, rel backgroundExecutor, BusinessInfoRepository repository, AccountProvider accountProvider, byte[] unused1, byte[] unused2) {
        this.businessInfoFetcher = businessInfoFetcher;
        this.futureCallbacks = futureCallbacks;
        this.lifecycle = fragment.getLifecycle();
        this.dataStore = dataStore;
        this.startActivityMixin = startActivityMixin;
        this.backgroundExecutor = backgroundExecutor;
        this.repository = repository;
        this.accountProvider = accountProvider;
    }

    /**
     * Observers must be registered before handleRequest or fetchBusinessInfo hand futures to
     * futureCallbacks.
     */
    @Override
    public final void a(aid owner) {
        this.futureCallbacks.i(this.resultObserver);
        this.futureCallbacks.i(this.businessInfoObserver);
        this.startActivityMixin.registerCallback(this.startActivityObserver);
    }

    /**
     * setResultCallback must have been called first; parse errors are reported through
     * resultCallback with code 5.
     */
    @Override
    public final void handleRequest(MicroAppRequest request) {
        Optional parsed;
        try {
            JSONObject jsonObject = new JSONObject(request.payload);
            // A payload without "nonce" is rejected, and nothing further is done for this request.
            if (!jsonObject.has("nonce")) {
                this.resultCallback.sendError(request, "Failded to find nonce in request", 5);
                parsed = Optional.empty();
            } else {
                res builder = BusinessInfoRequest.DEFAULT_INSTANCE.u();
                // Copy the builder's message before its first write so that shared message
                // instances are not mutated.
                if (builder.c) {
                    builder.z();
                    builder.c = false;
                }
                BusinessInfoRequest message = (BusinessInfoRequest) builder.b;
                // Throws NullPointerException if request is null.
                request.getClass();
                message.request = request;
                String nonce = jsonObject.getString("nonce");
                if (builder.c) {
                    builder.z();
                    builder.c = false;
                }
                BusinessInfoRequest messageWithNonce = (BusinessInfoRequest) builder.b;
                nonce.getClass();
                messageWithNonce.nonce = nonce;
                // Defaults to false when the key is absent.
                boolean skipPrompt = jsonObject.optBoolean("skipPrompt");
                if (builder.c) {
                    builder.z();
                    builder.c = false;
                }
                ((BusinessInfoRequest) builder.b).skipPrompt = skipPrompt;
                parsed = Optional.of((BusinessInfoRequest) builder.w());
            }
        } catch (JSONException e) {
            this.resultCallback.sendError(request, "Failded to parse request", 5);
            parsed = Optional.empty();
        }
        // An empty result means an error was already sent, so the request stops here.
        if (parsed.isPresent()) {
            MicroAppPermissionChecker checker = this.businessInfoFetcher;
            MicroAppInfo appInfo = request.appInfo;
            // A request without app info is checked against the default instance's app id.
            if (appInfo == null) {
                appInfo = MicroAppInfo.DEFAULT_INSTANCE;
            }
            // businessInfoObserver receives both the permission result and the parsed request.
            this.futureCallbacks.k(FutureArgs.ofFuture(checker.checkPermission(appInfo.appId, MicroAppPermission.MERCHANT_BUSINESS_INFO)), FutureArgs.ofProto((BusinessInfoRequest) parsed.get()), this.businessInfoObserver);
        }
    }

    public final void fetchBusinessInfo(BusinessInfoRequest businessInfoRequest) {
        // The nonce from the request is passed to the repository with the current account.
        this.futureCallbacks.k(FutureArgs.ofFuture(this.repository.getBusinessInfo(this.accountProvider.getAccount(), businessInfoRequest.nonce, false)), FutureArgs.ofProto(businessInfoRequest), this.resultObserver);
    }

    @Override
    public final void b(aid owner) {
    }

    @Override
    public final void c(aid owner) {
    }

    @Override
    public final void d(aid owner) {
    }

    @Override
    public final void e(aid owner) {
    }

    @Override
    public final void f(aid owner) {
    }

    @Override
    public final void setResultCallback(PluginResultCallback callback) {
        this.resultCallback = callback;
    }
}
