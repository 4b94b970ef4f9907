/*
 * Sends text with a title to an app the user picks, through a share intent. handleRequest reads
 * text and title from the JSON arguments. It rejects the request if either one is empty or longer
 * than its configured limit. Otherwise it builds share contents, turns them into an intent and
 * launches it with the request as the result payload. Malformed JSON is logged as severe and
 * answered with a parse error. onCreate registers the activity-result handler with the mixin.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.share;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ShareContents;
import unnamed.ShareIntents;
import unnamed.PluginRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.ActivityResultHandler;
import unnamed.ResultPayload;
import unnamed.LogHelper;
import unnamed.ClassLogger;
import unnamed.ClientContext;

/** Share plugin for sharing arbitrary content with users chosen Android application. */
public final class SharePlugin implements MicroappPlugin, DefaultLifecycleObserver {

  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/share/SharePlugin");

  public PluginCallback callback;
  private final StartActivityMixin activityMixin;
  private final ActivityResultHandler activityResultCallback =
      new ActivityResultHandler(this, 15);
  public final ClientContext clientContext;
  /**
   * Both limits are compared against String.length(), which counts UTF-16 chars, so one emoji
   * outside the basic plane counts as 2.
   */
  private final long maxTitleLength;
  private final long maxTextLength;

  /**
   * The text limit comes before the title limit here, the opposite of the order in which the
   * fields are declared.
   */
  public SharePlugin(
      Fragment lifecycleOwner,
      ClientContext clientContext,
      long maxTextLength,
      long maxTitleLength,
      StartActivityMixin activityMixin) {
    this.lifecycle = lifecycleOwner.getLifecycle();
    this.maxTextLength = maxTextLength;
    this.maxTitleLength = maxTitleLength;
    this.activityMixin = activityMixin;
    this.clientContext = clientContext;
  }

  @Override
  public void handleRequest(PluginRequest request) {
    try {
      JSONObject args = new JSONObject(request.argumentsJson);
      // optString returns an empty string for a missing key instead of throwing. A missing text or
      // title is therefore rejected by the isEmpty checks below, not by the catch.
      String sharedText = args.optString("text");
      String sharedTitle = args.optString("title");
      // Example: with maxTextLength 100, a 101-char text fails and a 100-char text passes. An
      // empty text or title fails whatever the limits are.
      if (sharedText.length() > maxTextLength
          || sharedTitle.length() > maxTitleLength
          || sharedTitle.isEmpty()
          || sharedText.isEmpty()) {
        // Code 2 with "invalid args" marks bad values, while JSON that cannot be parsed gets code
        // 5 below.
        callback.sendError(request, "invalid args", 2);
        return;
      }
      ShareContents.Builder shareBuilder = ShareContents.newBuilder();
      shareBuilder.title = sharedTitle;
      shareBuilder.setText(sharedText);
      Intent intent = ShareIntents.createShareIntent(shareBuilder.build());
      activityMixin.launchForResult(intent, ResultPayload.of(request), activityResultCallback);
    } catch (JSONException e) {
      // The exception is logged as the cause before the reply, so the details are recorded while
      // the caller gets only a short message.
      LogHelper.logWithCause(
          logger.atSevere(),
          "Failed to parse args",
          "com/google/android/apps/nbu/paisa/merchant/microapp/plugins/share/SharePlugin",
          "handle",
          'l',
          "SharePlugin.java",
          e);
      callback.sendError(request, "Failed to parse args", 5);
    }
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    // Registering here, on the lifecycle's create event, puts the handler in place before the
    // Fragment can be resumed and launch a share.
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

  public final Lifecycle lifecycle;
}
