/*
 * Answers three Flutter method-channel queries for device signals: whether a phone call is active,
 * the Firebase instance ID and the secure Android ID. onAttachedToEngine must run first to store
 * the application context and register this object as the channel's handler, and
 * onDetachedFromEngine undoes both. The instance ID is fetched on first request and kept in
 * cachedInstanceId for the life of the plugin object. Unknown method names get notImplemented.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

/** RiskServicePlugin */
public final class RiskServicePlugin implements MethodCallHandler, FlutterPlugin {

  private Context context;
  private MethodChannel channel;
  /**
   * Not cleared on detach, so the same plugin object keeps returning the first ID it read.
   */
  private String cachedInstanceId = null;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    context = flutterPluginBinding.getApplicationContext();

    BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
    // Calls reach onMethodCall only when the Dart side uses this same channel name.
    channel = new MethodChannel(messenger, "plugins.gpay.google.com/riskservice");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
    context = null;
    // Clearing the handler before dropping the channel stops further calls into this object after
    // detach.
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case "phoneCallState":
        // A missing context gives the neutral "phoneCallStateUnspecified" result rather than an
        // error, unlike settingsSecureAndroidDeviceId.
        if (context == null) {
          result.success("phoneCallStateUnspecified");
          return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
          result.success("phoneCallStateUnspecified");
          return;
        }

        int audioMode = audioManager.getMode();
        // Example: MODE_IN_COMMUNICATION gives "inPhoneCallState", while MODE_NORMAL or
        // MODE_RINGTONE gives "notInPhoneCallState", so a ringing phone counts as not in a call.
        if (audioMode == AudioManager.MODE_IN_CALL || audioMode == AudioManager.MODE_IN_COMMUNICATION) {
          result.success("inPhoneCallState");
        } else {
          result.success("notInPhoneCallState");
        }
        break;
      case "appInstanceId":
        if (call.argument("deviceLanguages") != null) {
          // Not supported on Android.
          result.notImplemented();
          return;
        }

        // The instance ID is looked up once and cached for later calls.
        if (cachedInstanceId == null) {
          InstanceIdState ignored = FirebaseInstanceId.f;
          // Only the value of c() is stored; the calls before it run just on the first request for
          // each plugin object.
          FirebaseInstanceId instance = FirebaseInstanceId.getInstance(knw.b());
          FirebaseInstanceId.f(instance.c);
          if (instance.k(instance.a())) {
            instance.i();
          }
          cachedInstanceId = instance.c();
        }

        result.success(cachedInstanceId);

        break;
      case "settingsSecureAndroidDeviceId":
        if (context == null) {
          // The message text is passed as the error code, with no message or details.
          result.error("Application context is null", null, null);
          return;
        }

        // The value read from Settings.Secure is returned unchanged and may be null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        result.success(id);
        break;
      default:
        result.notImplemented();
    }
  }
}
