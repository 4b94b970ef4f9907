/*
 * Answers a microapp's request for the merchant's credit profile in two asynchronous stages,
 * behind one extra gate: when apiEnabled is false, every request gets error code 14 before its
 * arguments are parsed. Otherwise handleRequest turns the JSON arguments into a
 * PendingCreditProfileRequest and asks the permission store for MERCHANT_CREDIT_PROFILE. It then
 * listens on that future with responseObserver. fetchCreditProfile runs the second stage and sends
 * its result to creditProfileObserver. The observers and the activity-result handler are
 * registered in onCreate, and errors go through the host set by setCallback.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getcreditprofile;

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
import unnamed.CreditProfileAuthorizationCallback;
import unnamed.CreditProfileCallback;
import unnamed.PendingCreditProfileRequest;
import unnamed.FutureListenerRegistry;
import unnamed.ListenableFuture;
import unnamed.mvy;

/**
 * Microapp plugin that returns the merchant's credit profile once the calling microapp is
 * authorized for MERCHANT_CREDIT_PROFILE. It runs two asynchronous stages, authorization and then
 * the fetch, and each result goes to an observer registered in onCreate().
 */
public final class GetCreditProfilePlugin implements MicroappPlugin, DefaultLifecycleObserver {


	/**
	 * Fixed at construction; when false, handleRequest refuses every request, so no permission
	 * lookup or fetch ever starts.
	 */
	private final boolean apiEnabled;
	public final Lifecycle lifecycle;
	public final PermissionStore pluginContext;
	/**
	 * Queried in handleRequest for the caller's MERCHANT_CREDIT_PROFILE permission, which is the
	 * first stage's future.
	 */
	private final PermissionStore authClient;
	public final StartActivityMixin activityStarter;
	public final SessionProvider accountProvider;
	public final Executor listeningExecutor;
	private final MerchantDataClient profileClient;
	private final FutureListenerRegistry futureRunner;
	/**
	 * Set through setCallback; handleRequest sends every error through it, including the
	 * disabled-API reply, so it must be set before the first request.
	 */
	public PluginCallback host;
	private final CreditProfileCallback creditProfileObserver = new CreditProfileCallback(this);

	/**
	 * Keeps only the fragment's Lifecycle. The callback fields declared at the end of the class
	 * are initialized before this body runs.
	 */
	public GetCreditProfilePlugin(boolean apiEnabled, PermissionStore authClient, FutureListenerRegistry futureRunner,
	                              Fragment fragment, PermissionStore pluginContext, StartActivityMixin activityStarter,
	                              Executor listeningExecutor, MerchantDataClient profileClient, SessionProvider accountProvider, byte[] ignore_unused,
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
	public final void onCreate(LifecycleOwner owner) {
		// The observers registered here are the ones later passed to futureRunner.listen; nothing
		// in this class unregisters them, and the other lifecycle callbacks do nothing.
		futureRunner.register(creditProfileObserver);
		futureRunner.register(responseObserver);
		activityStarter.registerCallback(activityResultCallback);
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
	public final void handleRequest(PluginRequest request) {
		// The gate is checked before parsing, so a disabled plugin answers with code 14 even when
		// the arguments are malformed or have no nonce.
		if (!apiEnabled) {
			host.sendError(request, "API not available", 14);
			return;
		}
		Optional<PendingCreditProfileRequest> transitionRequest;
		try {
			JSONObject requestDataJson = new JSONObject(request.argumentsJson);
			// A missing nonce, like a JSONException from parsing, is answered with code 5, and no
			// permission is requested.
			if (!requestDataJson.has("nonce")) {
				host.sendError(request, "Failded to find nonce in request", 5);
				transitionRequest = Optional.empty();
			} else {
				mvy builder = PendingCreditProfileRequest.DEFAULT_INSTANCE.newBuilder();
				// Each write below first copies the builder's instance if it has already been
				// built and clears isBuilt, so a built message is never changed.
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				PendingCreditProfileRequest message = (PendingCreditProfileRequest) builder.instance;
				// getClass() throws NullPointerException on null, so this line and the nonce line
				// below reject null values before they are stored.
				request.getClass();
				message.request = request;
				String nonce = requestDataJson.getString("nonce");
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				PendingCreditProfileRequest message2 = (PendingCreditProfileRequest) builder.instance;
				nonce.getClass();
				message2.nonce = nonce;
				// Absent skipPrompt gives false, so {"nonce":"n1"} yields skipPrompt false.
				boolean skipPrompt = requestDataJson.optBoolean("skipPrompt");
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				((PendingCreditProfileRequest) builder.instance).skipPrompt = skipPrompt;
				transitionRequest = Optional.of((PendingCreditProfileRequest) builder.build());
			}
		} catch (JSONException e) {
			host.sendError(request, "Failded to parse request", 5);
			transitionRequest = Optional.empty();
		}

		if (transitionRequest.isPresent()) {
			// A null microappInfo falls back to the default instance's id rather than throwing.
			MicroappInfo context = request.microappInfo;
			ListenableFuture response = authClient.getPermission((context == null ? MicroappInfo.DEFAULT_INSTANCE : context).id,
					PermissionType.MERCHANT_CREDIT_PROFILE);
			// The pending request is the listen context, so responseObserver receives it together
			// with the permission result.
			futureRunner.listen(response,
					transitionRequest.get(), responseObserver);
		}
	}

	@Override
	public final void setCallback(PluginCallback host) {
		this.host = host;
	}

	public final void fetchCreditProfile(PendingCreditProfileRequest request) {
		// Second stage: fetches for the account currently returned by accountProvider, with the
		// pending request's nonce and a constant false third argument, and routes the result to
		// creditProfileObserver.
		ListenableFuture future = profileClient.getCreditProfile(accountProvider.get(), request.nonce, false);
		futureRunner.listen(future, request, creditProfileObserver);
	}

	/**
	 * Registered with activityStarter in onCreate; it is built with this plugin and the constant
	 * 8.
	 */
	public final ActivityResultHandler activityResultCallback = new ActivityResultHandler(this, 8);
	private final CreditProfileAuthorizationCallback responseObserver = new CreditProfileAuthorizationCallback(this);
}
