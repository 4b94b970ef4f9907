/*
 * Mirrors activity lifecycle events into the shared PushMessagingHandler. Resume and pause flip
 * its activityResumed flag, which later requests send as the foreground state. Creating a Flutter
 * activity whose launching intent carries a notification click or action forwards the intent's
 * chimeThreads bytes to Flutter through the handler's notificationEvents channel.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterFragmentActivity;

import j$.util.Objects;

/**
 * Tracks whether an activity is resumed and forwards notification clicks and actions that
 * started a Flutter activity.
 */
final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
  final PushMessagingHandler handler;

  public ActivityLifecycleListener(PushMessagingHandler chimeSubscriber) {
    this.handler = chimeSubscriber;
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    // Any resumed activity sets the flag, not only Flutter ones.
    handler.activityResumed = true;
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    handler.activityResumed = false;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Other activities' launching intents are ignored here.
    if (activity instanceof FlutterActivity || activity instanceof FlutterFragmentActivity) {
      Intent intent = activity.getIntent();
      if (intent != null) {
        if (Objects.equals(intent.getAction(), "NOTIFICATION_CLICK")) {
          // A missing extra passes null as the method argument.
          handler.notificationEvents.invokeMethod("onClick", intent.getByteArrayExtra("chimeThreads"));
        } else if (Objects.equals(intent.getAction(), "NOTIFICATION_ACTION")) {
          handler.notificationEvents.invokeMethod("onAction", intent.getByteArrayExtra("chimeThreads"));
        }
      }
    }
  }

  // Unused methods of `ActivityLifecycleCallbacks`:

  @Override
  public final void onActivityStarted(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}
}
