package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.requestloanrepaymentpermission;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IntentFactory;
import unnamed.LoanExtension;
import unnamed.LoanPermissionRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.PluginResultCallback;
import unnamed.RequestExtensions;
import unnamed.ResultContext;
import unnamed.Session;
import unnamed.SessionIntents;
import unnamed.SessionProvider;
import unnamed.ahu;
import unnamed.aid;
import unnamed.by;
import unnamed.rel;
import unnamed.res;
import unnamed.rev;
import unnamed.rex;
import unnamed.tlf;

/** Plugin to launch the loan repayment permission flow. */
public final class RequestLoanRepaymentPermissionPlugin
    implements MicroappPlugin, ahu {
  private final StartActivityMixin activityStarter;
  private final IntentFactory intentFactory;
  public final rel extensionRegistry;
  private final SessionProvider sessionProvider;
  private final boolean apiAvailable;
  /**
   * One instance serves every launch, and it is the one registered in a(), so activity results
   * come back to this plugin.
   */
  private final PluginResultCallback activityResultCallback = new PluginResultCallback(this, 9);

  public PluginCallback callback;

  public RequestLoanRepaymentPermissionPlugin(
      StartActivityMixin activityStarter,
      by fragment,
      IntentFactory intentFactory,
      rel extensionRegistry,
      SessionProvider sessionProvider,
      boolean apiAvailable,
      byte[] unused,
      byte[] unusedToo) {
    this.activityStarter = activityStarter;
    this.intentFactory = intentFactory;
    this.extensionRegistry = extensionRegistry;
    this.sessionProvider = sessionProvider;
    this.apiAvailable = apiAvailable;
    fragment.getLifecycle().b(this);
  }

  /** Registers the activity result callback. */
  @Override
  public void a(aid owner) {
    activityStarter.registerCallback(activityResultCallback);
  }

  @Override
  public void b(aid owner) {}

  @Override
  public void c(aid owner) {}

  @Override
  public void d(aid owner) {}

  @Override
  public void e(aid owner) {}

  @Override
  public void f(aid owner) {}

  @Override
  public void handle(PluginRequest request) {
    // setCallback must have been called before handle, since every failure path below reports
    // through callback.
    if (!apiAvailable) {
      callback.fail(request, "API not available", 14);
      return;
    }

    String applicationId;
    try {
      // Null extensions are read as the default instance, so a request without them falls through
      // to the JSON data.
      rev extensions = request.extensions;
      if (extensions == null) {
        extensions = RequestExtensions.DEFAULT_INSTANCE;
      }
      // Reads the loan extension, falling back to its default value.
      tlf loanExtension = LoanExtension.extension;
      extensions.e(loanExtension);
      Object value = extensions.n.k((rex) loanExtension.c);
      if (value == null) {
        value = loanExtension.a;
      } else {
        loanExtension.h(value);
      }
      LoanExtension loanData = (LoanExtension) value;
      // The extension's application id wins whenever its presence bit (4) is set, even if the
      // value is empty. The JSON field is read only when that bit is clear.
      if ((loanData.bitField0_ & 4) != 0) {
        applicationId = loanData.googleApplicationId_;
      } else {
        // Fall back to the application id in the request data.
        JSONObject data = new JSONObject(request.data);
        if (data.has("googleApplicationId")) {
          applicationId = data.getString("googleApplicationId");
        } else {
          callback.fail(
              request,
              "Failed to find google application id in request",
              5);
          return;
        }
      }
    } catch (JSONException e) {
      callback.fail(request, "Failed to parse request", 5);
      return;
    }

    Session session = sessionProvider.get();
    res builder = LoanPermissionRequest.DEFAULT_INSTANCE.u();
    if (builder.c) {
      builder.z();
      builder.c = false;
    }
    LoanPermissionRequest permissionRequest = (LoanPermissionRequest) builder.b;
    // Throws NullPointerException on a null id before it is stored in the request.
    applicationId.getClass();
    permissionRequest.applicationId_ = applicationId;
    Intent intent = intentFactory.create(builder.w());
    SessionIntents.attach(session, intent);
    // ResultContext ties the activity result back to this request for activityResultCallback.
    activityStarter.launchForResult(intent, ResultContext.of(request), activityResultCallback);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
