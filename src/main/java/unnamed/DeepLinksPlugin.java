/*
 * Turns activity intents into link maps and sends them to Dart over a MethodChannel. Dart asks for
 * the launch link with getInitialLinkMethod, which is answered asynchronously through LinkResolver
 * callbacks. Later intents arrive through onNewIntent, which first announces a random link id;
 * callbacks then call sendNewLink to deliver the link tagged with that id. onAttachedToEngine must
 * create the channel before any intent is handled, and bindActivity must run before
 * unbindActivity. The calling app's signing fingerprint is attached only after Dart turns it on.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.nfc.NfcAdapter;
import android.os.Build;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Passes deep links received by the activity on to Flutter. */
public final class DeepLinksPlugin
    implements MethodCallHandler, FlutterPlugin, ActivityAware, NewIntentListener {

  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/deeplinks/DeepLinksPlugin");

  /**
   * Set once Dart asks for the initial link and never cleared, so every later bindActivity replays
   * the activity's current intent.
   */
  private boolean initialLinkRequested = false;
  /**
   * Stays at whatever the last getInitialLinkMethod call set it to; it is false until Dart passes
   * enableGetCallingAppSignature.
   */
  private boolean callingSignatureEnabled = false;

  private final LinkResolver linkResolver = LinkResolver.getInstance();
  private final SecureRandom random = new SecureRandom();
  Activity activity;
  ActivityPluginBinding activityBinding;
  MethodChannel channel;

  /**
   * Returns NoCallingSignature unless the feature is on, an activity is bound, a calling activity
   * is known and its package has at least one signer; otherwise it hashes the first signer.
   */
  private final CallingSignature getCallingAppSignature() {
    if (!callingSignatureEnabled) {
      return NoCallingSignature.INSTANCE;
    }
    if (activity == null) {
      return NoCallingSignature.INSTANCE;
    }
    // Android reports a calling activity only when this activity was started for a result, so
    // plain launches end here with no signature.
    ComponentName callingActivity = activity.getCallingActivity();
    if (callingActivity == null) {
      return NoCallingSignature.INSTANCE;
    }
    String callingPackageName = callingActivity.getPackageName();
    PackageManager packageManager = activity.getPackageManager();
    try {
      Signature[] signers;
      // API 28 and above expose SigningInfo: with several signers the current APK signers are
      // used, otherwise the signing certificate history.
      if (Build.VERSION.SDK_INT >= 28) {
        SigningInfo signingInfo =
            packageManager.getPackageInfo(
                    callingPackageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo;
        signers =
            signingInfo.hasMultipleSigners()
                ? signingInfo.getApkContentsSigners()
                : signingInfo.getSigningCertificateHistory();
      } else {
        signers =
            packageManager.getPackageInfo(callingPackageName, PackageManager.GET_SIGNATURES)
                .signatures;
      }
      // A null signer array becomes an empty list, so both the null and the empty case fall
      // through to the warning and the no-signature return.
      List<Signature> signatures =
          signers == null ? Collections.<Signature>emptyList() : Arrays.asList(signers);
      if (!signatures.isEmpty()) {
        // Only the first signature is fingerprinted, even when several signers are present.
        String hash = PaymentDataUtil.getSigningKeyFingerprint(signatures.get(0));
        return CallingSignature.of(hash);
      }
      PaymentDataUtil.logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil",
              "getCallingAppSignature",
              117,
              "PaymentDataUtil.java")
          .log("No signatures found for 3rd party APK hashing of %s", callingPackageName);
    } catch (PackageManager.NameNotFoundException e) {
      LogHelper.logWithCause(
          PaymentDataUtil.logger.atWarning(),
          "Unable to get package info for 3rd party APK hashing",
          "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil",
          "getCallingAppSignature",
          122,
          "PaymentDataUtil.java",
          e);
    }
    // Reached after the warning or the lookup failure; a package that cannot be found is logged,
    // not thrown.
    return NoCallingSignature.INSTANCE;
  }

  /**
   * Accepts VIEW, MAIN, NDEF_DISCOVERED or a missing action, and in every case requires a
   * non-empty data string. For example, a VIEW intent with no data is rejected.
   */
  private static boolean isSupportedIntent(Intent intent) {
    return (Intent.ACTION_VIEW.equals(intent.getAction())
            || Intent.ACTION_MAIN.equals(intent.getAction())
            || Objects.equals(intent.getAction(), NfcAdapter.ACTION_NDEF_DISCOVERED)
            || intent.getAction() == null)
        && !Assertions.isNullOrEmpty(intent.getDataString());
  }

  /**
   * The uri, androidMinimumVersion and newLinkId keys are always present, even when null.
   * CALLING_APP_SIGNATURE appears only when a signature exists, so Dart can tell an absent key
   * from a value.
   */
  public static Map buildLinkMap(
      String uri, Integer androidMinimumVersion, Long newLinkId, CallingSignature signature) {
    HashMap<String, Object> linkMap = new HashMap<>();
    linkMap.put("uri", uri);
    linkMap.put("androidMinimumVersion", androidMinimumVersion);
    linkMap.put("newLinkId", newLinkId);
    if (signature.hasSignature()) {
      linkMap.put("CALLING_APP_SIGNATURE", signature.getSignature());
    }
    return linkMap;
  }

  @SuppressWarnings("unchecked")
  public static void replyWithLink(Intent intent, Result result, CallingSignature signature) {
    // An unsupported intent is answered with null rather than an error, so the caller always gets
    // a success reply.
    if (isSupportedIntent(intent)) {
      result.success(buildLinkMap(intent.getDataString(), null, null, signature));
    } else {
      result.success(null);
    }
  }

  @SuppressWarnings("unchecked")
  public final void bindActivity(ActivityPluginBinding activityPluginBinding) {
    activityBinding = activityPluginBinding;
    // The listener is registered before the activity is read, so intents delivered after this bind
    // reach onNewIntent.
    activityBinding.addOnNewIntentListener(this);
    activity = activityBinding.getActivity();

    // Covers Dart asking for the initial link while no activity was bound (it got null then): the
    // launch intent is replayed as a new link once an activity arrives. activity is set above,
    // which getCallingAppSignature needs.
    if (initialLinkRequested) {
      onNewIntent(activity.getIntent());
    }
  }

  public final void unbindActivity() {
    // Assumes a prior bindActivity; with no binding stored this call has nothing to remove from.
    activityBinding.removeOnNewIntentListener(this);
    activityBinding = null;
    activity = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean onNewIntent(Intent newIntent) {
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/nbu/paisa/flutter/plugins/deeplinks/DeepLinksPlugin",
            "onNewIntent",
            124,
            "DeepLinksPlugin.java")
        .log(
            "Handling new intent with action: %s, data string: %s",
            newIntent.getAction(), newIntent.getDataString());

    // Random id that pairs the early received notification with the later resolved message
    // carrying the same newLinkId.
    final Long linkId = random.nextLong();
    // Dart learns an intent arrived before resolution starts, so it can wait for the matching
    // resolved link.
    channel.invokeMethod("onNewLinkReceivedMethod", linkId);
    // The signature is read now, while the activity is bound, because the resolver callbacks may
    // run after it is gone.
    final CallingSignature callingSignature = this.getCallingAppSignature();

    // Resolution is asynchronous; the success and failure callbacks receive the link id and
    // signature captured here.
    PendingTask linkTask = linkResolver.resolve(newIntent);
    linkTask.addOnSuccessListener(new NewLinkSuccessCallback(this,
        linkId,
        callingSignature,
        newIntent,
        0));
    linkTask.addOnFailureListener(
        new NewLinkFailureCallback(this, newIntent, linkId, callingSignature));

    // The intent is not consumed, so other listeners still receive it.
    return false;
  }

  /**
   * Sends onNewLinkMethod only for supported intents, but always sends onNewLinkResolvedMethod.
   * For an unsupported intent the map's uri is null, and that null uri is the signal that there
   * was no link.
   */
  @SuppressWarnings("unchecked")
  public final void sendNewLink(Intent intent, Long newLinkId, CallingSignature signature) {
    // Note that nullity here is used as a signal that there was no new link to resolve.
    Map uriMap =
        buildLinkMap(isSupportedIntent(intent) ? intent.getDataString() : null, null, newLinkId,
            signature);
    if (isSupportedIntent(intent)) {
      channel.invokeMethod("onNewLinkMethod", uriMap);
    }
    // Sent for every intent so Dart can close out the link id announced in onNewIntent.
    channel.invokeMethod("onNewLinkResolvedMethod", uriMap);
  }

  @Override
  public final void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    bindActivity(binding);
  }

  @Override
  public final void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    channel = new MethodChannel(messenger, "plugins.gpay.google.com/deep_links");
    channel.setMethodCallHandler(this);
  }

  @Override
  public final void onDetachedFromActivity() {
    unbindActivity();
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    unbindActivity();
  }

  @Override
  public final void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    this.channel.setMethodCallHandler(null);
    this.channel = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onMethodCall(MethodCall methodCall, Result result) {
    // getInitialLinkMethod is the only method handled; any other name gets notImplemented.
    if (methodCall.method.equals("getInitialLinkMethod")) {
      if (methodCall.hasArgument("enableGetCallingAppSignature")) {
        // The flag is updated only when the argument is present; otherwise the previous value is
        // kept.
        this.callingSignatureEnabled =
            (Boolean) methodCall.argument("enableGetCallingAppSignature");
      }
      handleGetInitialLink(result);
    } else {
      result.notImplemented();
    }
  }

  @SuppressWarnings("unchecked")
  private void handleGetInitialLink(Result result) {
    // The flag is set even when no activity is bound, so bindActivity can later replay the intent
    // through onNewIntent.
    initialLinkRequested = true;
    // Without an activity the reply is null now; the link reaches Dart later through the new-link
    // messages instead.
    if (activity == null) {
      result.success(null);
    } else {
      Intent intent = activity.getIntent();
      logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/nbu/paisa/flutter/plugins/deeplinks/DeepLinksPlugin",
              "handleGetInitialLink",
              174,
              "DeepLinksPlugin.java")
          .log(
              "Handling initial intent with action: %s, data string: %s",
              intent.getAction(), intent.getDataString());

      // Captured before the asynchronous resolve, for the same reason as in onNewIntent.
      final CallingSignature callingSignature = this.getCallingAppSignature();

      // The result is answered from the success or failure callback, not from this method.
      PendingTask task = linkResolver.resolve(intent);
      task.addOnSuccessListener(new InitialLinkSuccessCallback(result, callingSignature, intent, 2));
      task.addOnFailureListener(
          new InitialLinkFailureCallback(intent, result, callingSignature, 0));
    }
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    bindActivity(binding);
  }
}
