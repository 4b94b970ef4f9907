package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getcreditprofile;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ahu;
import unnamed.aia;
import unnamed.aid;
import unnamed.by;
import unnamed.PluginContext;
import unnamed.MicroappContext;
import unnamed.MicroappRequest;
import unnamed.AuthorizationClient;
import unnamed.AuthorizationScope;
import unnamed.MicroappPlugin;
import unnamed.PluginHost;
import unnamed.ActivityResultHandler;
import unnamed.MerchantAccountProvider;
import unnamed.MerchantDataClient;
import unnamed.CreditProfileAuthorizationCallback;
import unnamed.CreditProfileCallback;
import unnamed.PendingCreditProfileRequest;
import unnamed.FuturesMixinArgs;
import unnamed.FutureCallbackMixin;
import unnamed.oez;
import unnamed.rel;
import unnamed.res;

/**
 * Microapp plugin that returns the merchant's credit profile once the calling microapp is
 * authorized for MERCHANT_CREDIT_PROFILE. It runs two asynchronous stages, authorization and then
 * the fetch, and each result goes to an observer registered in a().
 */
public final class GetCreditProfilePlugin implements MicroappPlugin, ahu {


	private final boolean apiEnabled;
	public final aia lifecycle;
	public final PluginContext pluginContext;
	private final AuthorizationClient authClient;
	public final StartActivityMixin activityStarter;
	public final MerchantAccountProvider accountProvider;
	public final rel listeningExecutor;
	private final MerchantDataClient profileClient;
	private final FutureCallbackMixin futureRunner;
	public PluginHost host;
	private final CreditProfileCallback creditProfileObserver = new CreditProfileCallback(this);

	public GetCreditProfilePlugin(boolean apiEnabled, AuthorizationClient authClient, FutureCallbackMixin futureRunner,
	                              by fragment, PluginContext pluginContext, StartActivityMixin activityStarter,
	                              rel listeningExecutor, MerchantDataClient profileClient, MerchantAccountProvider accountProvider, byte[] ignore_unused,
	                              byte[] ignore2_unused) {
		this.apiEnabled = apiEnabled;
		this.authClient = authClient;
		this.futureRunner = futureRunner;
		this.lifecycle = fragment.getLifecycle();
		this.pluginContext = pluginContext;
		this.activityStarter = activityStarter;
		this.listeningExecutor = listeningExecutor;
		this.profileClient = profileClient;
		this.accountProvider = accountProvider;
	}

	@Override
	public final void a(aid obj) {
		// listen() later targets these same observer instances, so they must be registered here
		// before requests arrive.
		futureRunner.registerCallback(creditProfileObserver);
		futureRunner.registerCallback(responseObserver);
		activityStarter.registerCallback(activityResultCallback);
	}

	@Override
	public final void b(aid obj) {
	}

	@Override
	public final void c(aid obj) {
	}

	@Override
	public final void d(aid obj) {
	}

	@Override
	public final void e(aid obj) {
	}

	@Override
	public final void f(aid obj) {
	}

	@Override
	public final void handleRequest(MicroappRequest request) {
		// With the API disabled, every request is rejected before parsing, and no authorization or
		// fetch is attempted.
		if (!apiEnabled) {
			host.sendError(request, "API not available", 14);
			return;
		}
		Optional<PendingCreditProfileRequest> transitionRequest;
		try {
			// Malformed data throws JSONException and is answered from the catch block. Every
			// error path leaves transitionRequest empty, which skips authorization.
			JSONObject requestDataJson = new JSONObject(request.data);
			if (!requestDataJson.has("nonce")) {
				host.sendError(request, "Failded to find nonce in request", 5);
				transitionRequest = Optional.empty();
			} else {
				res builder = PendingCreditProfileRequest.DEFAULT_INSTANCE.u();
				if (builder.c) {
					builder.z();
					builder.c = false;
				}
				PendingCreditProfileRequest message = (PendingCreditProfileRequest) builder.b;
				// Throws NullPointerException on a null request before it is stored.
				request.getClass();
				message.request = request;
				String nonce = requestDataJson.getString("nonce");
				if (builder.c) {
					builder.z();
					builder.c = false;
				}
				PendingCreditProfileRequest message2 = (PendingCreditProfileRequest) builder.b;
				nonce.getClass();
				message2.nonce = nonce;
				// skipPrompt defaults to false when the field is absent or not a boolean.
				boolean skipPrompt = requestDataJson.optBoolean("skipPrompt");
				if (builder.c) {
					builder.z();
					builder.c = false;
				}
				((PendingCreditProfileRequest) builder.b).skipPrompt = skipPrompt;
				transitionRequest = Optional.of((PendingCreditProfileRequest) builder.w());
			}
		} catch (JSONException e) {
			host.sendError(request, "Failded to parse request", 5);
			transitionRequest = Optional.empty();
		}

		if (transitionRequest.isPresent()) {
			MicroappContext context = request.context;
			// A null context falls back to the default instance, so microappId is always readable.
			oez response = authClient.authorize((context == null ? MicroappContext.DEFAULT_INSTANCE : context).microappId,
					AuthorizationScope.MERCHANT_CREDIT_PROFILE);
			// The pending request is the key, so the authorization observer gets back the nonce
			// and the original request.
			futureRunner.listen(FuturesMixinArgs.wrapFuture(response),
					FuturesMixinArgs.wrapKey(transitionRequest.get()), responseObserver);
		}
	}

	@Override
	public final void setHost(PluginHost host) {
		this.host = host;
	}

	/**
	 * Fetches the profile for the current account with the request's nonce. The result goes to
	 * creditProfileObserver, keyed by that request.
	 */
	public final void fetchCreditProfile(PendingCreditProfileRequest request) {
		oez future = profileClient.getCreditProfile(accountProvider.currentAccount(), request.nonce, false);
		futureRunner.listen(FuturesMixinArgs.wrapFuture(future), FuturesMixinArgs.wrapKey(request), creditProfileObserver);
	}

	/**
	 * These initializers run before the constructor body, so the handlers receive this before the
	 * injected fields are assigned.
	 */
	public final ActivityResultHandler activityResultCallback = new ActivityResultHandler(this, 8);
	private final CreditProfileAuthorizationCallback responseObserver = new CreditProfileAuthorizationCallback(this);
}
