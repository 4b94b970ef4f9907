/*
 * Answers a microapp's request for the merchant's business registration in two asynchronous
 * stages. handleRequest parses the JSON arguments into a PendingBusinessRegistrationRequest that
 * holds the original request, its nonce and a skipPrompt flag. It then asks the permission store
 * whether the calling microapp holds MERCHANT_BUSINESS_REGISTRATION and hands that future to the
 * listener registry with responseObserver. fetchBusinessRegistration runs the fetch for the
 * current session and sends its result to businessRegistrationObserver. Both observers and the
 * activity-result handler are registered once in onCreate, and parse failures are reported through
 * the host passed to setCallback.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessregistration;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import j$.util.Optional;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PermissionStore;
import unnamed.MicroappInfo;
import unnamed.PluginRequest;
import unnamed.PermissionType;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.ActivityResultHandler;
import unnamed.SessionProvider;
import unnamed.MerchantDataClient;
import unnamed.BusinessRegistrationAuthorizationCallback;
import unnamed.BusinessRegistrationCallback;
import unnamed.PendingBusinessRegistrationRequest;
import unnamed.FutureListenerRegistry;
import unnamed.ClassLogger;
import unnamed.ListenableFuture;
import unnamed.mvy;

/**
 * Microapp plugin that returns the merchant's business registration after the calling microapp is
 * authorized for the MERCHANT_BUSINESS_REGISTRATION scope. A request runs as two asynchronous
 * stages, authorization and then the fetch, and each result goes to an observer registered in onCreate().
 */
public final class GetBusinessRegistrationPlugin implements MicroappPlugin, DefaultLifecycleObserver {

	public static final ClassLogger logger = ClassLogger
			.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/getbusinessregistration/GetBusinessRegistrationPlugin");
	public final StartActivityMixin activityStarter;
	public final SessionProvider accountProvider;
	public final PermissionStore pluginContext;
	/**
	 * Queried in handleRequest for the caller's MERCHANT_BUSINESS_REGISTRATION permission, which
	 * is the first stage's future.
	 */
	private final PermissionStore authClient;
	public final Lifecycle lifecycle;
	public final Executor listeningExecutor;
	/**
	 * Performs the second-stage fetch in fetchBusinessRegistration.
	 */
	private final MerchantDataClient registrationClient;

	/**
	 * Set through setCallback; handleRequest reports parse errors through it, so it must be set
	 * before the first request arrives or sendError would hit null.
	 */
	public PluginCallback host;
	private final FutureListenerRegistry futureRunner;
	/**
	 * Receives the second-stage fetch results and is built around this plugin, like the other two
	 * callback fields.
	 */
	private final BusinessRegistrationCallback businessRegistrationObserver = new BusinessRegistrationCallback(this);

	/**
	 * Keeps only the fragment's Lifecycle. The callback fields declared at the end of the class
	 * are already set when this body runs, because Java runs field initializers before the
	 * constructor body.
	 */
	public GetBusinessRegistrationPlugin(PermissionStore authClient, FutureListenerRegistry futureRunner, Fragment fragment,
	                                     PermissionStore pluginContext, StartActivityMixin activityStarter, Executor listeningExecutor,
	                                     MerchantDataClient registrationClient, SessionProvider accountProvider, byte[] ignore_unused, byte[] ignore2_unused) {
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
	public final void onCreate(LifecycleOwner owner) {
		// These same observer objects are later passed to futureRunner.listen, so they are
		// registered here once, on lifecycle creation; nothing in this class unregisters them.
		futureRunner.register(businessRegistrationObserver);
		futureRunner.register(responseObserver);
		activityStarter.registerCallback(activityResultCallback);
	}

	/**
	 * The remaining lifecycle callbacks do nothing.
	 */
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
	public final void handleRequest(PluginRequest request) {
		Optional<PendingBusinessRegistrationRequest> transitionRequest;
		try {
			// A malformed argument string throws JSONException here, which the catch below answers
			// with error code 5 and no permission lookup.
			JSONObject requestDataJson = new JSONObject(request.argumentsJson);
			// A request without a nonce is rejected with the same code 5, because the fetch stage
			// needs the nonce.
			if (!requestDataJson.has("nonce")) {
				host.sendError(request, "Failded to find nonce in request", 5);
				transitionRequest = Optional.empty();
			} else {
				mvy builder = PendingBusinessRegistrationRequest.DEFAULT_INSTANCE.newBuilder();
				// Before each field write the builder checks isBuilt and, if it is set, calls
				// copyOnWrite and clears the flag, so an already built message is not changed; the
				// same guard comes before every write below.
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				PendingBusinessRegistrationRequest message = (PendingBusinessRegistrationRequest) builder.instance;
				// getClass() on null throws NullPointerException, so this line and
				// nonce.getClass() below act as null checks before the values are stored.
				request.getClass();
				message.request = request;
				String nonce = requestDataJson.getString("nonce");
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				PendingBusinessRegistrationRequest message2 = (PendingBusinessRegistrationRequest) builder.instance;
				nonce.getClass();
				message2.nonce = nonce;
				// optBoolean yields false when skipPrompt is absent, so {"nonce":"abc"} builds a
				// request with skipPrompt false.
				boolean skipPrompt = requestDataJson.optBoolean("skipPrompt");
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				((PendingBusinessRegistrationRequest) builder.instance).skipPrompt = skipPrompt;
				transitionRequest = Optional.of((PendingBusinessRegistrationRequest) builder.build());
			}
		} catch (JSONException e) {
			host.sendError(request, "Failded to parse request", 5);
			transitionRequest = Optional.empty();
		}

		if (transitionRequest.isPresent()) {
			// A null microappInfo falls back to the default instance, so the permission lookup
			// uses the default id instead of throwing.
			MicroappInfo context = request.microappInfo;
			ListenableFuture response = authClient.getPermission((context == null ? MicroappInfo.DEFAULT_INSTANCE : context).id,
					PermissionType.MERCHANT_BUSINESS_REGISTRATION);
			// The pending request goes along as the listen context, so responseObserver gets the
			// nonce and the original request together with the permission result.
			futureRunner.listen(response,
					transitionRequest.get(), responseObserver);
		}
	}

	@Override
	public final void setCallback(PluginCallback host) {
		this.host = host;
	}

	public final void fetchBusinessRegistration(PendingBusinessRegistrationRequest request) {
		// Second stage: fetches for the account accountProvider currently returns, using the nonce
		// from the pending request and a constant false third argument.
		ListenableFuture future = registrationClient.getBusinessRegistration(accountProvider.get(),
				request.nonce, false);
		// The same pending request is the context for businessRegistrationObserver, which links
		// the fetch result back to the microapp request.
		futureRunner.listen(future, request, businessRegistrationObserver);
	}

	/**
	 * Registered with activityStarter in onCreate; it is built with this plugin and the constant
	 * 7, while GetCreditProfilePlugin builds the same handler type with 8.
	 */
	public final ActivityResultHandler activityResultCallback = new ActivityResultHandler(this, 7);
	private final BusinessRegistrationAuthorizationCallback responseObserver = new BusinessRegistrationAuthorizationCallback(this);
}
