/*
 * Opens a barcode scanner screen for a plugin request, using instruction text taken from the
 * request's JSON arguments. The constructor adds the plugin as an observer of the fragment's
 * lifecycle, which is what lets onCreate register the activity-result handler with the mixin.
 * handleRequest reads scannerInstructionText and builds a scanner request message around it. It
 * turns that message into an intent and launches it with the request wrapped as the result
 * payload. Any JSON failure, including a missing key, is answered with a parse error instead.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.scanbarcode;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IntentFactory;
import unnamed.PluginRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.ActivityResultHandler;
import unnamed.ResultPayload;
import unnamed.ScannerRequest;
import unnamed.ClassLogger;
import unnamed.ClientContext;
import unnamed.mvy;

/** Open the scanner and get scanned barcode value. */
public final class ScanBarcodePlugin implements MicroappPlugin, DefaultLifecycleObserver {
  public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/scanbarcode/ScanBarcodePlugin");

  private final IntentFactory intentFactory;
  public final ClientContext clientContext;
  private final StartActivityMixin activityMixin;
  public PluginCallback callback;
  private final ActivityResultHandler activityResultCallback =
      new ActivityResultHandler(this, 14);

  public ScanBarcodePlugin(
      Fragment lifecycleOwner,
      IntentFactory intentFactory,
      StartActivityMixin activityMixin,
      ClientContext clientContext,
      byte[] ignoredBytes,
      byte[] moreIgnoredBytes) {
    this.intentFactory = intentFactory;
    this.activityMixin = activityMixin;
    this.clientContext = clientContext;
    // Adding the observer here is what triggers onCreate. If the lifecycle is already past
    // CREATED, the observer still receives onCreate as it catches up to the current state.
    lifecycleOwner.getLifecycle().addObserver(this);
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    activityMixin.registerCallback(activityResultCallback);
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
    try {
      JSONObject args = new JSONObject(request.argumentsJson);
      mvy scannerRequestBuilder = ScannerRequest.DEFAULT_INSTANCE.newBuilder();
      // getString throws JSONException when the key is absent. A missing instruction text
      // therefore goes to the catch, and no scanner opens.
      String instructionText = args.getString("scannerInstructionText");
      // A builder that has already been built is copied before this write, so the message it
      // produced is not changed.
      if (scannerRequestBuilder.isBuilt) {
        scannerRequestBuilder.copyOnWrite();
        scannerRequestBuilder.isBuilt = false;
      }
      ((ScannerRequest) scannerRequestBuilder.instance).instructionText = instructionText;
      Intent intent = intentFactory.createIntent(scannerRequestBuilder.build());
      activityMixin.launchForResult(intent, ResultPayload.of(request), activityResultCallback);
    } catch (JSONException e) {
      // getClass() fails fast with NullPointerException if no callback was set, before the error
      // reply is attempted.
      callback.getClass();
      callback.sendError(request, "Failded to parse request", 5);
    }
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
