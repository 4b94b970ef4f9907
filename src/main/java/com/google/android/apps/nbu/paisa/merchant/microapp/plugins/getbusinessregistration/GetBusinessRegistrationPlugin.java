package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessregistration;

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
import unnamed.BusinessRegistrationAuthorizationCallback;
import unnamed.BusinessRegistrationCallback;
import unnamed.PendingBusinessRegistrationRequest;
import unnamed.FuturesMixinArgs;
import unnamed.FutureCallbackMixin;
import unnamed.ntt;
import unnamed.oez;
import unnamed.rel;
import unnamed.res;

/**
 * Microapp plugin that returns the merchant's business registration after the calling microapp is
 * authorized for the MERCHANT_BUSINESS_REGISTRATION scope. A request runs as two asynchronous
 * stages, authorization and then the fetch, and each result goes to an observer registered in a().
 */
public final class GetBusinessRegistrationPlugin implements MicroappPlugin, ahu {

	public static final ntt logger = ntt
			.i("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/getbusinessregistration/GetBusinessRegistrationPlugin");
	public final StartActivityMixin activityStarter;
	public final MerchantAccountProvider accountProvider;
	public final PluginContext pluginContext;
	private final AuthorizationClient authClient;
	public final aia lifecycle;
	public final rel listeningExecutor;
	private final MerchantDataClient registrationClient;

	public PluginHost host;
	private final FutureCallbackMixin futureRunner;
	private final BusinessRegistrationCallback businessRegistrationObserver = new BusinessRegistrationCallback(this);

	public GetBusinessRegistrationPlugin(AuthorizationClient authClient, FutureCallbackMixin futureRunner, by fragment,
	                                     PluginContext pluginContext, StartActivityMixin activityStarter, rel listeningExecutor,
	                                     MerchantDataClient registrationClient, MerchantAccountProvider accountProvider, byte[] ignore_unused, byte[] ignore2_unused) {
		this.authClient = authClient;
		this.futureRunner = futureRunner;
		this.lifecycle = fragment.getLifecycle();
		this.pluginContext = pluginContext;
		this.activityStarter = activityStarter;
		this.listeningExecutor = listeningExecutor;
		this.registrationClient = registrationClient;
		this.accountProvider = accountProvider;
	}

	@Override
	public final void a(aid obj) {
		// listen() later targets these same observer instances, so they must be registered here
		// before any request is handled.
		futureRunner.registerCallback(businessRegistrationObserver);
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
		Optional<PendingBusinessRegistrationRequest> transitionRequest;
		try {
			// Malformed data throws JSONException and is answered from the catch block. Every
			// failure path leaves transitionRequest empty, so no authorization is started for it.
			JSONObject requestDataJson = new JSONObject(request.data);
			if (!requestDataJson.has("nonce")) {
				host.sendError(request, "Failded to find nonce in request", 5);
				transitionRequest = Optional.empty();
			} else {
				res builder = PendingBusinessRegistrationRequest.DEFAULT_INSTANCE.u();
				if (builder.c) {
					builder.z();
					builder.c = false;
				}
				PendingBusinessRegistrationRequest message = (PendingBusinessRegistrationRequest) builder.b;
				// Throws NullPointerException on a null request before anything is stored.
				request.getClass();
				message.request = request;
				String nonce = requestDataJson.getString("nonce");
				if (builder.c) {
					builder.z();
					builder.c = false;
				}
				PendingBusinessRegistrationRequest message2 = (PendingBusinessRegistrationRequest) builder.b;
				nonce.getClass();
				message2.nonce = nonce;
				// skipPrompt is false when absent or not a boolean.
				boolean skipPrompt = requestDataJson.optBoolean("skipPrompt");
				if (builder.c) {
					builder.z();
					builder.c = false;
				}
				((PendingBusinessRegistrationRequest) builder.b).skipPrompt = skipPrompt;
				transitionRequest = Optional.of((PendingBusinessRegistrationRequest) builder.w());
			}
		} catch (JSONException e) {
			host.sendError(request, "Failded to parse request", 5);
			transitionRequest = Optional.empty();
		}

		if (transitionRequest.isPresent()) {
			MicroappContext context = request.context;
			// A missing context falls back to the default instance, so microappId can still be
			// read.
			oez response = authClient.authorize((context == null ? MicroappContext.DEFAULT_INSTANCE : context).microappId,
					AuthorizationScope.MERCHANT_BUSINESS_REGISTRATION);
			// The pending request is passed as the key, so the authorization observer gets the
			// nonce and the original request along with the result.
			futureRunner.listen(FuturesMixinArgs.wrapFuture(response),
					FuturesMixinArgs.wrapKey(transitionRequest.get()), responseObserver);
		}
	}

	@Override
	public final void setHost(PluginHost host) {
		this.host = host;
	}

	/**
	 * Fetches the registration for the current account with the request's nonce. The result goes
	 * to businessRegistrationObserver, keyed by the same pending request.
	 */
	public final void fetchBusinessRegistration(PendingBusinessRegistrationRequest request) {
		oez future = registrationClient.getBusinessRegistration(accountProvider.currentAccount(),
				request.nonce, false);
		futureRunner.listen(FuturesMixinArgs.wrapFuture(future), FuturesMixinArgs.wrapKey(request), businessRegistrationObserver);
	}

	/**
	 * Field initializers run before the constructor body, so these handlers receive this while the
	 * injected fields are still unset.
	 */
	public final ActivityResultHandler activityResultCallback = new ActivityResultHandler(this, 7);
	private final BusinessRegistrationAuthorizationCallback responseObserver = new BusinessRegistrationAuthorizationCallback(this);
}
