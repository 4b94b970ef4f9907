/*
 * Launches the loan repayment permission flow as an activity and waits for its result.
 * handleRequest rejects the call with code 14 when apiAvailable is false. Otherwise it takes the
 * application id from the request's loan extension, or failing that from the "googleApplicationId"
 * key in argumentsJson, and reports code 5 when neither gives an id or the JSON cannot be parsed.
 * The id goes into a LoanPermissionRequest, intentFactory turns that into an intent, the current
 * session is attached to it, and activityStarter launches it with activityResultCallback.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.requestloanrepaymentpermission;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityResultHandler;
import unnamed.IntentFactory;
import unnamed.LoanExtension;
import unnamed.LoanPermissionRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.RequestExtensions;
import unnamed.ResultPayload;
import unnamed.Session;
import unnamed.SessionIntents;
import unnamed.SessionProvider;
import unnamed.mvr;
import unnamed.mvy;

/** Plugin to launch the loan repayment permission flow. */
public final class RequestLoanRepaymentPermissionPlugin
    implements MicroappPlugin, DefaultLifecycleObserver {
  private final StartActivityMixin activityStarter;
  private final IntentFactory intentFactory;
  public final mvr extensionRegistry;
  private final SessionProvider sessionProvider;
  /**
   * Fixed at construction; when false, handleRequest rejects every request before reading any of
   * its data.
   */
  private final boolean apiAvailable;
  /**
   * One instance serves every launch, and it is the one registered in onCreate(), so activity results
   * come back to this plugin.
   */
  private final ActivityResultHandler activityResultCallback = new ActivityResultHandler(this, 9);

  public PluginCallback callback;

  public RequestLoanRepaymentPermissionPlugin(
      StartActivityMixin activityStarter,
      Fragment fragment,
      IntentFactory intentFactory,
      mvr extensionRegistry,
      SessionProvider sessionProvider,
      boolean apiAvailable,
      byte[] unused,
      byte[] unusedToo) {
    this.activityStarter = activityStarter;
    this.intentFactory = intentFactory;
    this.extensionRegistry = extensionRegistry;
    this.sessionProvider = sessionProvider;
    this.apiAvailable = apiAvailable;
    // Observing the fragment lifecycle is what makes onCreate run, so the result callback is
    // registered with activityStarter once the fragment reaches the created state.
    fragment.getLifecycle().addObserver(this);
  }

  /** Registers the activity result callback. */
  @Override
  public void onCreate(LifecycleOwner owner) {
    activityStarter.registerCallback(activityResultCallback);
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

  @Override
  public void handleRequest(PluginRequest request) {
    // setCallback must have been called before handleRequest, since every failure path below reports
    // through callback.
    if (!apiAvailable) {
      callback.sendError(request, "API not available", 14);
      return;
    }

    String applicationId;
    try {
      // A null extensions field is replaced by the default instance before its loan field is read.
      RequestExtensions extensions = request.extensions;
      if (extensions == null) {
        extensions = RequestExtensions.DEFAULT_INSTANCE;
      }
      // Reads the loan extension, falling back to its default value.
      LoanExtension loanData = extensions.loan == null ? LoanExtension.DEFAULT_INSTANCE : extensions.loan;
      // Bit 4 of bitField0_ decides where the id comes from. With bitField0_ = 4 or 5, the
      // extension's id is used even if the JSON also has one. With bitField0_ = 3, the masked
      // value is 0 and the JSON fallback is used.
      if ((loanData.bitField0_ & 4) != 0) {
        applicationId = loanData.googleApplicationId_;
      } else {
        // Fall back to the application id in the request data.
        JSONObject data = new JSONObject(request.argumentsJson);
        if (data.has("googleApplicationId")) {
          applicationId = data.getString("googleApplicationId");
        } else {
          callback.sendError(
              request,
              "Failed to find google application id in request",
              5);
          return;
        }
      }
    } catch (JSONException e) {
      // Only the JSON fallback branch can throw here, either because argumentsJson is malformed or
      // from getString.
      callback.sendError(request, "Failed to parse request", 5);
      return;
    }

    Session session = sessionProvider.get();
    mvy builder = LoanPermissionRequest.DEFAULT_INSTANCE.newBuilder();
    // While isBuilt is set, copyOnWrite runs before builder.instance is written below.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    LoanPermissionRequest permissionRequest = (LoanPermissionRequest) builder.instance;
    // getClass() throws NullPointerException when the id is null, so a null id is never stored in
    // the request.
    applicationId.getClass();
    permissionRequest.applicationId_ = applicationId;
    Intent intent = intentFactory.createIntent(builder.build());
    SessionIntents.attach(session, intent);
    // ResultPayload ties the activity result back to this request for activityResultCallback.
    activityStarter.launchForResult(intent, ResultPayload.of(request), activityResultCallback);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
