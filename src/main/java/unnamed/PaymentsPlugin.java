/*
 * Bridges the Flutter method channel "plugins.flutter.io/payments" to Google Play services wallet
 * flows. onMethodCall first parses the payments environment and theme mode, then either builds an
 * Intent and launches it with startActivityForResult under a request code, or runs a wallet client
 * task whose listeners answer the call. A flow that answers later parks its MethodChannel.Result
 * in a pending field, and onActivityResult uses the request code to find that field, turns the
 * result code and intent extras into a string map, replies and clears the field. The activity
 * lifecycle callbacks keep the activity and the result-listener registration current, and the
 * theme mode and the static custom theme shape every launched flow.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiDescriptor;
import com.google.android.gms.wallet.ApiHost;
import com.google.android.gms.wallet.BuyflowBuilder;
import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FixFlowBuilder;
import com.google.android.gms.wallet.FlowOptions;
import com.google.android.gms.wallet.FlowRequest;
import com.google.android.gms.wallet.InstrumentManagerBuilder;
import com.google.android.gms.wallet.LoadWebPaymentDataCall;
import com.google.android.gms.wallet.PurchaseManagerBuilder;
import com.google.android.gms.wallet.ReadyToPayClient;
import com.google.android.gms.wallet.ReadyToPayQuery;
import com.google.android.gms.wallet.ResultConverter;
import com.google.android.gms.wallet.SetThemeCall;
import com.google.android.gms.wallet.ThemeRequest;
import com.google.android.gms.wallet.WalletApi;
import com.google.android.gms.wallet.WalletClient;
import com.google.android.gms.wallet.WalletClientOptions;
import com.google.android.gms.wallet.WalletOptionsBuilder;
import com.google.android.gms.wallet.WalletUtils;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.WebPaymentDataRequest;
import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.android.gms.wallet.firstparty.WalletCustomTheme;
import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Locale;

public final class PaymentsPlugin
  implements MethodChannel.MethodCallHandler,
             PluginRegistry.ActivityResultListener,
             FlutterPlugin,
             ActivityAware {
    /**
     * Application context from the engine binding, kept until detach from the engine. The purchase
     * manager builder and the clientToken wallet client are built from it, while every
     * startActivityForResult call goes through the activity instead.
     */
    private Context context;
    /**
     * Host activity, null between a detach and the next attach. Every launched flow and the
     * loadWebPaymentData and getIsReadyToPay clients use it, so those calls need an attached
     * activity.
     */
    private Activity activity;
    /**
     * Kept so that both detach paths can unregister this result listener from the same binding
     * that registered it.
     */
    private ActivityPluginBinding activityBinding;
    private MethodChannel channel;
    /**
     * Each pending field holds the caller of a flow that is waiting for onActivityResult. A
     * non-null value marks that kind of flow as showing, and the duplicate checks in onMethodCall
     * rely on that, so each handler must null its field once it has replied.
     */
    private MethodChannel.Result pendingBuyflowResult;
    private MethodChannel.Result pendingPurchaseManagerFlowResult;
    private MethodChannel.Result pendingInstrumentManagerFlowResult;
    private MethodChannel.Result pendingFixFlowResult;
    private MethodChannel.Result pendingLoadWebPaymentDataResult;
    private MethodChannel.Result pendingBillingAccountManagerFlowResult;
    /**
     * Theme mode written on every method call: 1 for light (also the fallback), 2 for dark and 3
     * for system, following the mapping in onMethodCall.
     */
    private int themeMode = 1;
    /**
     * Static, so it is shared by all plugin instances. Nothing in this class assigns it;
     * getWalletTheme is its only reader here.
     */
    public static WalletCustomTheme customTheme;

    public static final ClassLogger logger =
        ClassLogger.forClassName("com/google/android/flutter/plugins/payments/PaymentsListener");

    /**
     * Tracing the condition: mode 2 gives null, so dark mode never sends a custom theme. Mode 1
     * returns customTheme as is. Mode 3 returns customTheme, which is also null when no theme was
     * set.
     */
    private final WalletCustomTheme getWalletTheme() {
        int i = this.themeMode;
        return ((i != 2) && ((i != 3) || (customTheme != null))) ? customTheme : null;
    }

    /**
     * Shared by every builder-based launch. The theme is written only when one is available, so a
     * null theme leaves whatever the builder already holds. The mode is always copied from the
     * current themeMode.
     */
    private final void applyThemeSettings(FlowRequest builder) {
        WalletCustomTheme walletTheme = getWalletTheme();
        if (walletTheme != null) {
            ((FlowOptions) builder.options.target).theme = walletTheme;
        }
        ((FlowOptions) builder.options.target).mode = this.themeMode;
    }

    /**
     * Calling equals on the literal makes a null argument fall through to null. onMethodCall
     * rejects that null with paymentsEnvironmentUnknown before it looks at the method name.
     */
    private static Integer parseEnvironment(String string) {
        if ("paymentsEnvironmentProduction".equals(string)) {
            return 1;
        } else if ("paymentsEnvironmentSandbox".equals(string)) {
            return 0;
        } else if ("paymentsEnvironmentTest".equals(string)) {
            return 3;
        } else {
            return null;
        }
    }

    /**
     * -1 and 0 are the Android RESULT_OK and RESULT_CANCELED codes. Code 3 never comes from an
     * activity here: onMethodCall passes it when the GMS Core version check fails. Both the
     * buyflow and the billing account manager reply use this mapping.
     */
    private static String buyflowStatusName(int resultCode) {
        switch (resultCode) {
            case -1:
                return "buyflowResultOk";
            case 0:
                return "buyflowResultCanceled";
            case 1:
                return "buyflowResultError";
            case 3:
                return "buyflowInsufficientGmsCoreVersionError";
            default:
                return "buyflowUnknownError";
        }
    }

    /**
     * Static helper that always replies through success, even for the error and canceled statuses.
     * It does not clear pendingPurchaseManagerFlowResult, so both callers null the field
     * themselves right after the call.
     */
    static void handlePurchaseManagerResult(MethodChannel.Result result, int resultCode, Intent intent) {
        if (result == null) {
            ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForPurchaseManagerFlow", 853, "PaymentsListener.java")).log("pendingPurchaseManagerFlowResult was null when handling result");
        } else {
            ParamsBuilder builder = new ParamsBuilder(4);
            switch (resultCode) {
                case -1:
                    builder.put("purchaseManagerFlowStatus", "purchaseManagerFlowResultOk");
                    // Only an OK result that carries the secure payload extra adds
                    // purchaseManagerFlowSecurePayload. The other codes, or OK without the extra,
                    // reply with the status alone.
                    if (!(intent == null) && intent.hasExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD")) {
                        SecurePaymentsPayload payload =
                            (SecurePaymentsPayload)
                                intent.getParcelableExtra(
                                    "com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD");
                        PayloadEntry[] payloadEntries = payload.payloadEntries;
                        // Rebuilds the same RequestMessage layout that the purchaseManagerFlow
                        // launch parses from paymentsActionTokens: the payload's encrypted bytes
                        // go into mode with bit 1 of bitField set.
                        mvy requestBuilder = RequestMessage.DEFAULT_INSTANCE.newBuilder();
                        mvg byteString = mvg.copyFrom(payload.encryptedData);
                        // copyOnWrite is called before each write to the builder's instance, so
                        // writes never land on a shared default instance.
                        requestBuilder.copyOnWrite();
                        RequestMessage request = (RequestMessage) requestBuilder.instance;
                        byteString.getClass();
                        request.bitField |= 1;
                        request.mode = byteString;
                        // Each payload entry becomes a ResultMessage with status (bit 1) and
                        // message (bit 2), appended to options in the payload's order. For
                        // example, two entries produce an options list of two messages.
                        for (PayloadEntry entry : payloadEntries) {
                            mvy resultBuilder = ResultMessage.DEFAULT_INSTANCE.newBuilder();
                            int status = entry.status;
                            resultBuilder.copyOnWrite();
                            ((ResultMessage) resultBuilder.instance).bitField |= 1;
                            ((ResultMessage) resultBuilder.instance).status = status;
                            String message = entry.message;
                            resultBuilder.copyOnWrite();
                            ResultMessage resultMessage = (ResultMessage) resultBuilder.instance;
                            // getClass() throws NullPointerException on a null message, so an
                            // entry without a message stops here before result.success is reached.
                            message.getClass();
                            resultMessage.bitField |= 2;
                            resultMessage.message = message;
                            ResultMessage resultMessage2 = (ResultMessage) resultBuilder.build();
                            requestBuilder.copyOnWrite();
                            RequestMessage requestWithEntries = (RequestMessage) requestBuilder.instance;
                            resultMessage2.getClass();
                            // The options list is replaced by a mutable copy before the first add,
                            // because the list held by the built instance may not accept
                            // additions.
                            if (!requestWithEntries.options.isModifiable()) {
                                requestWithEntries.options = mwd.mutableCopy(requestWithEntries.options);
                            }
                            requestWithEntries.options.add(resultMessage2);
                        }
                        RequestMessage requestMessage = (RequestMessage) requestBuilder.build();
                        // The rebuilt message is serialized and Base64-encoded, so Dart receives a
                        // string it can decode into the same RequestMessage bytes.
                        byte[] byteArray = requestMessage.toByteArray();
                        String base64response = toBase64(byteArray);
                        builder.put("purchaseManagerFlowSecurePayload", base64response);
                    }
                    break;
                case 0:
                    builder.put("purchaseManagerFlowStatus", "purchaseManagerFlowResultCanceled");
                    break;
                case 1:
                    builder.put("purchaseManagerFlowStatus", "purchaseManagerFlowResultError");
                    break;
                default:
                    builder.put("purchaseManagerFlowStatus", "purchaseManagerFlowUnknownError");
                    break;
            }
            result.success(builder.build(true));
        }
    }

    /**
     * Copies the exit-result bundle into the reply map under ExitResult.* keys. Nothing is added
     * when the intent is null or has no bundle, which is the case for the version-check reply.
     */
    private static final void addExitResultToMap(ParamsBuilder builder, Intent intent) {
        if (!(intent == null)) {
            Bundle bundleExtra = intent.getBundleExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE");
            ExitResult exitResult;
            if (bundleExtra != null) {
                exitResult = new ExitResult();
                // Defaults: a missing paymentsExitCode reads as 402 (internal error), and a
                // missing debugMessage reads as an empty string, which is later skipped. The
                // severity field holds playBillingExitCode and retryCount holds apiErrorReason.
                exitResult.errorCode = bundleExtra.getInt("paymentsExitCode", 402);
                exitResult.errorMessage = bundleExtra.getString("debugMessage", "");
                exitResult.severity = bundleExtra.getInt("playBillingExitCode", 0);
                exitResult.retryCount = bundleExtra.getInt("apiErrorReason");
            } else {
                exitResult = null;
            }
            if (exitResult != null) {
                int errorCode = exitResult.errorCode;
                String errorMessage = exitResult.errorMessage;
                int severity = exitResult.severity;
                String paymentsExitCode;
                // Only 401 to 404 have names. Any other code, for example 500, logs a warning and
                // adds no paymentsExitCode key, but the debug message can still be added.
                switch (errorCode) {
                    case 401:
                        paymentsExitCode = "paymentsExitCodePaymentsInternalUserCancelled";
                        break;
                    case 402:
                        paymentsExitCode = "paymentsExitCodePaymentsInternalError";
                        break;
                    case 403:
                        paymentsExitCode = "paymentsExitCodePlayBillingAborted";
                        break;
                    case 404:
                        paymentsExitCode = "paymentsExitCodePaymentsOrchestrationError";
                        break;
                    default:
                        paymentsExitCode = null;
                        ((LoggingCall) ((LoggingCall) logger.atWarning().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "mapPaymentsExitCodeToPaymentsConstants", 629, "PaymentsListener.java")).log("Could not parse paymentsExitCode: %d", errorCode);
                }
                if (!(paymentsExitCode == null)) {
                    builder.put("ExitResult.paymentsExitCode", paymentsExitCode);
                }
                // TextUtils.isEmpty treats both null and the empty default as absent, so the key
                // appears only for a real message.
                if (!TextUtils.isEmpty(errorMessage)) {
                    builder.put("ExitResult.debugMessage", errorMessage);
                }
                // The extra keys depend on the raw code: 403 always adds playBillingExitCode, even
                // when it is 0, while 404 adds apiErrorReason only when it is non-zero. Both are
                // sent as decimal strings.
                switch (errorCode) {
                    case 403:
                        builder.put("ExitResult.playBillingExitCode", String.valueOf(severity));
                        break;
                    case 404:
                        int retryCount = exitResult.retryCount;
                        if (retryCount != 0) {
                            builder.put("ExitResult.apiErrorReason", String.valueOf(retryCount));
                        }
                        break;
                }
            }
        }
    }

    /**
     * The integrator callback token is forwarded as Base64 only when the extra is present. Buyflow
     * and billing account manager replies both use this.
     */
    private static void addIntegratorCallbackData(ParamsBuilder builder, Intent intent) {
        if ((intent != null)
            && intent.hasExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN")) {
            builder.put(
                "integratorCallbackData",
                toBase64(
                    intent.getByteArrayExtra(
                        "com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN")));
        }
    }

    private static String toBase64(byte[] byteArray) {
        return Base64Encoder.DEFAULT.encode(byteArray);
    }

    /**
     * Replies to the waiting buyflow with its status, any exit-result keys and any integrator
     * callback data. Called from onActivityResult for code 1236, and from the version check with
     * code 3 and a null intent, which gives just buyflowStatus =
     * buyflowInsufficientGmsCoreVersionError.
     */
    private final void handleBuyflowResult(int resultCode, Intent intent) {
        MethodChannel.Result buyflowResult = this.pendingBuyflowResult;
        if (buyflowResult == null) {
            ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForBuyflow", 562, "PaymentsListener.java")).log("pendingBuyflowResult was null when result code was BUYFLOW_REQUEST_CODE");
        } else {
            ParamsBuilder builder = new ParamsBuilder(4);
            builder.put("buyflowStatus", buyflowStatusName(resultCode));
            addExitResultToMap(builder, intent);
            addIntegratorCallbackData(builder, intent);
            buyflowResult.success(builder.build(true));
            // Clearing after the reply lets the next buyflow call pass the duplicate check.
            this.pendingBuyflowResult = null;
        }
    }

    /**
     * With a null exception, as in a non-OK and non-canceled activity result, the error carries a
     * null message. Otherwise the exception is logged with its cause and its message becomes the
     * error message.
     */
    private static final void reportLoadWebPaymentDataError(Exception exception, MethodChannel.Result result) {
        String message;
        if (exception != null) {
            LogHelper.logWithCause(logger.atWarning().with(LogKeys.TAGS, "flutter"), "Exception from loadWebPaymentData task",
                    "com/google/android/flutter/plugins/payments/PaymentsListener", "handleLoadWebPaymentDataError",
                    '\u0427', "PaymentsListener.java", exception);
            message = exception.getMessage();
        } else {
            message = null;
        }
        result.error("loadWebPaymentDataError", message, null);
    }

    /**
     * Public entry for a failed loadWebPaymentData task. A resolvable exception starts a
     * resolution activity and defers the reply to onActivityResult. Any other exception, or a
     * failure to send the resolution intent, is reported at once as loadWebPaymentDataError.
     */
    public final void handleLoadWebPaymentDataException(MethodChannel.Result result, Exception exception) {
        // A resolvable failure is shown to the user; the outcome arrives with request code 1238.
        if (exception instanceof ResolvableException) {
            // Stored before the resolution starts, because the 1238 handler reads this field to
            // answer.
            this.pendingLoadWebPaymentDataResult = result;
            try {
                ((ResolvableException) exception).startResolutionForResult(this.activity, 1238);
                return;
            } catch (IntentSender.SendIntentException sendException) {
                reportLoadWebPaymentDataError(sendException, result);
                return;
            }
        }
        reportLoadWebPaymentDataError(exception, result);
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The channel name must match the one the Dart side uses. From here on every call on it
        // reaches onMethodCall.
        BinaryMessenger messenger = binding.getBinaryMessenger();
        MethodChannel methodChannel = new MethodChannel(messenger, "plugins.flutter.io/payments");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        // The application context outlives activity changes, so the calls that use it keep working
        // across a configuration change.
        this.context = binding.getApplicationContext();
    }

    /**
     * Used both for the first attach and for the reattach after a configuration change.
     * Registering the result listener is what routes onActivityResult here.
     */
    private final void attachToActivity(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
        this.activityBinding = binding;
        binding.addActivityResultListener(this);
    }

    /**
     * Launches a generic payments flow. The flow type chooses the body case that holds the
     * encrypted params, for example flow type 13 puts them in case 24. An unmapped type leaves the
     * params message empty, though its bytes are still sent.
     */
    private final void startPaymentsFlow(int flowType, int environment, String accountName, byte[] params) {
        mvy paramsBuilder = DetailMessage.DEFAULT_INSTANCE.newBuilder();
        // Each flow type carries its encrypted params in its own field of the params message.
        int paramsCase;
        switch (flowType) {
            case 4:
                paramsCase = 7;
                break;
            case 5:
                paramsCase = 8;
                break;
            case 10:
                paramsCase = 15;
                break;
            case 13:
                paramsCase = 24;
                break;
            case 15:
                paramsCase = 3;
                break;
            case 16:
                paramsCase = 33;
                break;
            default:
                paramsCase = 0;
                break;
        }
        // paramsCase 0 means no mapping, so the caller's params are dropped rather than placed in
        // an arbitrary field.
        if (paramsCase != 0) {
            mvg paramBytes = mvg.copyFrom(params);
            paramsBuilder.copyOnWrite();
            DetailMessage detail = (DetailMessage) paramsBuilder.instance;
            paramBytes.getClass();
            detail.bodyCase = paramsCase;
            detail.body = paramBytes;
        }
        BuyflowBuilder intentBuilder = new BuyflowBuilder(this.activity);
        intentBuilder.setEnvironment(environment);
        // Every flow uses the account type "com.google" with the caller's account name.
        intentBuilder.setAccount(new Account(accountName, "com.google"));
        intentBuilder.setParams(((DetailMessage) paramsBuilder.build()).toByteArray());
        intentBuilder.setFlowType(flowType);
        applyThemeSettings(intentBuilder);
        // Flow type 15, the billing account manager, gets 1240 so its reply can be routed to the
        // pending field. The other types share 1234, whose results are acknowledged without a
        // reply.
        this.activity.startActivityForResult(intentBuilder.build(), flowType == 15 ? 1240 : 1234);
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Unhooking the handler stops further calls from reaching a plugin whose context is about
        // to be cleared.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.context = null;
    }

    /**
     * Pending results are dropped without a reply. A configuration change keeps them, so a flow
     * that finishes after reattachment still answers.
     */
    private final void detachFromActivity() {
        this.activity = null;
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
        this.pendingBuyflowResult = null;
        this.pendingFixFlowResult = null;
        this.pendingInstrumentManagerFlowResult = null;
        this.pendingPurchaseManagerFlowResult = null;
        this.pendingLoadWebPaymentDataResult = null;
        this.pendingBillingAccountManagerFlowResult = null;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        attachToActivity(binding);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        // Same unhooking as detachFromActivity, but the pending fields stay set so they can still
        // be answered after the reattach.
        this.activity = null;
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        attachToActivity(binding);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivity() {
        detachFromActivity();
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String accountInUse;
        byte[] byteArray;
        byte[] encryptedParams;
        String paymentsAction;
        String merchantOrigin;
        String paymentDataRequestJson;
        // Every method, the unknown ones included, must carry a known paymentsEnvironment. A bad
        // or missing value is answered with paymentsEnvironmentUnknown before dispatch, and the
        // message includes the value, for example "Unknown payments environment: null".
        String str = (String) call.argument("paymentsEnvironment");
        Integer environment2 = parseEnvironment(str);
        if (environment2 == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown payments environment: ");
            sb.append(str);
            result.error("paymentsEnvironmentUnknown", sb.toString(), null);
            return;
        }
        // A missing themeMode counts as light. The value is stored on the field, so it also
        // applies to any flow launched by this call.
        String str2 = (String) call.argument("themeMode");
        if (str2 == null) {
            str2 = "themeModeLight";
        }
        // A string switch: each hash case confirms the value with equals, and a hash match with
        // different text falls back to light (1), the same as any unknown value.
        switch (str2.hashCode()) {
            case 1391203490:
                if (str2.equals("themeModeDark")) {
                    this.themeMode = 2;
                    break;
                }
                this.themeMode = 1;
                break;
            case 1663368283:
                if (str2.equals("themeModeSystem")) {
                    this.themeMode = 3;
                    break;
                }
                this.themeMode = 1;
                break;
            default:
                this.themeMode = 1;
                break;
        }
        String str3 = call.method;
        String str4 = "accountInUse";
        String str5 = "popoverLoadingStyle";
        String str7 = "encryptedParams";
        switch (str3) {
            // Fix flow: the initialize and auth tokens are passed as intent extras, and the answer
            // comes from onActivityResult under 1235.
            case "PaymentsService.fixFlow":
                MethodChannel.Result result2 = this.pendingFixFlowResult;
                // A second fix flow while one is showing gets a success map with
                // fixFlowAlreadyDisplayingError, not a channel error as the buyflow does.
                if (!(result2 == null)) {
                    result.success(ResponseNames.create("fixFlowStatus", "fixFlowAlreadyDisplayingError"));
                    return;
                }
                // Stored before launching so that the 1235 handler finds it when the activity
                // returns.
                this.pendingFixFlowResult = result;
                int intValue = environment2;
                accountInUse = (String) call.argument(str4);
                byte[] initializeToken = (byte[]) call.argument("paymentsActionTokens");
                byte[] authToken = (byte[]) call.argument("authToken");
                Activity activity = this.activity;
                FixFlowBuilder builder = new FixFlowBuilder(activity);
                builder.setEnvironment(intValue);
                builder.setAccount(new Account(accountInUse, "com.google"));
                builder.intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN", initializeToken);
                builder.intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_AUTH_TOKEN", authToken);
                applyThemeSettings(builder);
                Intent intent = builder.build();
                this.activity.startActivityForResult(intent, 1235);
                return;
            // Buyflow: the encrypted params and the optional unencrypted params are packed into
            // one DetailMessage, a version check may end the call early, and popover options are
            // applied before launching with 1236.
            case "PaymentsService.buyflow":
                if (!(this.pendingBuyflowResult == null)) {
                    result.error("buyflowAlreadyDisplayingError", "Already displaying a buyflow.", null);
                    return;
                }
                // Set before the version check, because the check's failure path replies through
                // handleBuyflowResult, which reads this field.
                this.pendingBuyflowResult = result;
                // Parses the environment again; the value equals environment2, which already
                // passed the null check.
                int intValue2 = parseEnvironment((String) call.argument("paymentsEnvironment")).intValue();
                accountInUse = (String) call.argument(str4);
                byte[] encryptedParams2 = (byte[]) call.argument(str7);
                byteArray = (byte[]) call.argument("unencryptedParams");
                Double popoverInitialHeightFraction = (Double) call.argument("popoverInitialHeightFraction");
                Double popoverAutoDismissThresholdFraction = (Double) call.argument("popoverAutoDismissThresholdFraction");
                String popoverLoadingStyle2 = (String) call.argument(str5);
                Integer loadingStyle = null;
                // Only the two known loading styles map to 1 and 0. Any other value, including
                // null, leaves loadingStyle unset on the flow options.
                if ("popoverLoadingStyleHidePopoverUntilContentLoaded".equals(popoverLoadingStyle2)) {
                    loadingStyle = Integer.valueOf(1);
                } else if ("popoverLoadingStyleSpinnerInsidePopover".equals(popoverLoadingStyle2)) {
                    loadingStyle = Integer.valueOf(0);
                }
                Integer popoverLoadingStyle3 = loadingStyle;
                mvy buyflowParamsBuilder = DetailMessage.DEFAULT_INSTANCE.newBuilder();
                mvg paymentsParams = mvg.copyFrom(encryptedParams2);
                buyflowParamsBuilder.copyOnWrite();
                DetailMessage buyflowParams = (DetailMessage) buyflowParamsBuilder.instance;
                paymentsParams.getClass();
                // The encrypted params always go in body case 29. An absent or empty unencrypted
                // array adds no header case.
                buyflowParams.bodyCase = 29;
                buyflowParams.body = paymentsParams;
                if ((byteArray != null) && (byteArray.length > 0)) {
                    mvg integratorParams = mvg.copyFrom(byteArray);
                    buyflowParamsBuilder.copyOnWrite();
                    DetailMessage buyflowParamsWithIntegrator = (DetailMessage) buyflowParamsBuilder.instance;
                    integratorParams.getClass();
                    buyflowParamsWithIntegrator.headerCase = 28;
                    buyflowParamsWithIntegrator.header = integratorParams;
                }
                Activity activity2 = this.activity;
                BuyflowBuilder intentBuilder = new BuyflowBuilder(activity2);
                intentBuilder.setEnvironment(intValue2);
                intentBuilder.setAccount(new Account(accountInUse, "com.google"));
                encryptedParams = ((DetailMessage) buyflowParamsBuilder.build()).toByteArray();
                intentBuilder.setParams(encryptedParams);
                intentBuilder.setFlowType(2);
                // The unencrypted params are parsed only for the version gate. When flag 128 is
                // set and the nested name value is non-empty, a GMS Core version below 243700000
                // ends the call with result code 3 instead of launching.
                if ((byteArray != null) && (byteArray.length > 0)) {
                    try {
                        SettingsMessage unencryptedParam = (SettingsMessage) mwd.parseFrom(SettingsMessage.DEFAULT_INSTANCE, mvg.copyFrom(byteArray), mvr.empty());
                        if ((unencryptedParam.flags & 128) != 0) {
                            NameMessage nestedMessage = unencryptedParam.name;
                            if (nestedMessage == null) {
                                nestedMessage = NameMessage.DEFAULT_INSTANCE;
                            }
                            if (!nestedMessage.value.isEmpty() && (intentBuilder.getVersion() < 243700000)) {
                                String formatted = String.format(Locale.US, "GMS Core version %d is not sufficient to launch the BootstrapWidgetIntent, please update version to at least 2024W37.", Integer.valueOf(intentBuilder.getVersion()));
                                throw new IncompatibleVersionException(formatted);
                            }
                        }
                    } catch (mws e) {
                        // Unparseable unencrypted params skip the GMS Core version check.
                    } catch (IncompatibleVersionException e) {
                        // Replies with the insufficient-version status and clears the pending
                        // field, so the caller is answered and no activity is started.
                        handleBuyflowResult(3, null);
                        return;
                    }
                }
                // Each popover setting is written only when the caller sent it, so the builder's
                // own values remain otherwise.
                if (!(popoverInitialHeightFraction == null)) {
                    double doubleValue = popoverInitialHeightFraction;
                    ((FlowOptions) intentBuilder.options.target).initialHeightFraction = doubleValue;
                }
                if (!(popoverAutoDismissThresholdFraction == null)) {
                    double doubleValue2 = popoverAutoDismissThresholdFraction;
                    ((FlowOptions) intentBuilder.options.target).autoDismissThresholdFraction = doubleValue2;
                }
                if (!(popoverLoadingStyle3 == null)) {
                    int intValue3 = popoverLoadingStyle3;
                    ((FlowOptions) intentBuilder.options.target).loadingStyle = intValue3;
                }
                applyThemeSettings(intentBuilder);
                Intent intent2 = intentBuilder.build();
                this.activity.startActivityForResult(intent2, 1236);
                return;
            // Purchase manager flow: the action tokens are parsed into a RequestMessage and turned
            // into a SecurePaymentsPayload extra, and the answer comes from onActivityResult under
            // 1239.
            case "PaymentsService.purchaseManagerFlow":
                // A second call while this flow is showing is only logged; its result receives no
                // reply of any kind.
                if (!(this.pendingPurchaseManagerFlowResult == null)) {
                    ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onMethodCall", 330, "PaymentsListener.java")).log("Purchase manager flow already displayed.");
                    return;
                }
                this.pendingPurchaseManagerFlowResult = result;
                try {
                    int environment3 = environment2;
                    accountInUse = (String) call.argument(str4);
                    byte[] bytes = (byte[]) call.argument("paymentsActionTokens");
                    // The mode bytes become the payload's encrypted data, and each options entry
                    // becomes a PayloadEntry with the same status and message.
                    // handlePurchaseManagerResult rebuilds the same layout on the way back.
                    RequestMessage requestMessage = (RequestMessage) mwd.parseFrom(RequestMessage.DEFAULT_INSTANCE, bytes, mvr.empty());
                    int count = requestMessage.options.size();
                    PayloadEntry[] entries = new PayloadEntry[count];
                    for (int i = 0; i < count; i++) {
                        ResultMessage resultMessage = (ResultMessage) requestMessage.options.get(i);
                        int status = resultMessage.status;
                        String message = resultMessage.message;
                        entries[i] = new PayloadEntry(status, message);
                    }
                    Context context = this.context;
                    // The builder is created from the application context, but the launch still
                    // goes through the activity.
                    PurchaseManagerBuilder purchaseManagerBuilder = new PurchaseManagerBuilder(context);
                    byte[] byteArray2 = requestMessage.mode.toByteArray();
                    SecurePaymentsPayload securePaymentsPayload = new SecurePaymentsPayload(byteArray2, entries);
                    purchaseManagerBuilder.intent.putExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD", securePaymentsPayload);
                    purchaseManagerBuilder.setAccount(new Account(accountInUse, "com.google"));
                    purchaseManagerBuilder.setEnvironment(environment3);
                    applyThemeSettings(purchaseManagerBuilder);
                    Intent intent3 = purchaseManagerBuilder.build();
                    this.activity.startActivityForResult(intent3, 1239);
                    return;
                } catch (mws e2) {
                    ((LoggingCall) ((LoggingCall) logger.atWarning().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onMethodCall", 340, "PaymentsListener.java")).log("Could not parse payment action token for purchase manager");
                    // Tokens that cannot be parsed are answered as purchaseManagerFlowResultError
                    // through the normal reply path, then the field is cleared so a later call is
                    // accepted.
                    handlePurchaseManagerResult(this.pendingPurchaseManagerFlowResult, 1, null);
                    this.pendingPurchaseManagerFlowResult = null;
                    return;
                }
                // Fire-and-forget flows: transactions, documentCenter, openPayments, settings and
                // paymentMethods reply success(null) right after launching. Their outcome arrives
                // under 1234 and is not forwarded.
                case "PaymentsService.transactions":
                    paymentsAction = (String) call.argument(str4);
                    encryptedParams = (byte[]) call.argument(str7);
                    startPaymentsFlow(13, environment2, paymentsAction, encryptedParams);
                    result.success(null);
                    return;
                case "PaymentsService.documentCenter":
                    paymentsAction = (String) call.argument(str4);
                    encryptedParams = (byte[]) call.argument(str7);
                    startPaymentsFlow(16, environment2, paymentsAction, encryptedParams);
                    result.success(null);
                    return;
                case "PaymentsService.openPayments":
                    paymentsAction = (String) call.argument(str4);
                    encryptedParams = (byte[]) call.argument(str7);
                    startPaymentsFlow(4, environment2, paymentsAction, encryptedParams);
                    result.success(null);
                    return;
                // Sends the theme request through a wallet client on the application context. The
                // task's success and failure listeners answer the call, built with this result and
                // the integer 0.
                case "PaymentsService.clientToken":
                    int intValue6 = environment2;
                    WalletOptionsBuilder walletOptionsBuilder = new WalletOptionsBuilder(null);
                    walletOptionsBuilder.setEnvironment(intValue6);
                    WalletClientOptions walletClientOptions = new WalletClientOptions(walletOptionsBuilder);
                    ThemeRequest themeRequest = new ThemeRequest();
                    WalletCustomTheme walletTheme = getWalletTheme();
                    if (!(walletTheme == null)) {
                        themeRequest.theme = walletTheme;
                    }
                    themeRequest.mode = this.themeMode;
                    Context context2 = this.context;
                    WalletClient walletClient = new WalletClient(context2, walletClientOptions);
                    // The check follows getWalletTheme, so in dark mode, or with no custom theme
                    // set, this throws out of onMethodCall before any request is sent.
                    if (themeRequest.theme == null) {
                        throw new NullPointerException("WalletCustomTheme is required");
                    }
                    ApiHost apiHost = walletClient.apiHost;
                    SetThemeCall setThemeCall = new SetThemeCall(apiHost, themeRequest);
                    apiHost.execute(setThemeCall);
                    // The call is executed on the API host first, then wrapped as a task so that
                    // listeners can be attached.
                    PendingTask task = WalletUtils.toTask(setThemeCall, new ResultConverter(1));
                    task.addOnSuccessListener(new ResultSuccessListener(result, 0));
                    task.addOnFailureListener(new FailureCallback(result, 0));
                    return;
                // Instrument manager flow: the action tokens go in as the initialize-token extra,
                // and the answer comes from onActivityResult under 1237.
                case "PaymentsService.instrumentManagerFlow":
                    // As with the purchase manager, a duplicate call is only logged and its result
                    // is left without a reply.
                    if (!(this.pendingInstrumentManagerFlowResult == null)) {
                        ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onMethodCall", 319, "PaymentsListener.java")).log("Instrument manager flow already displayed.");
                        return;
                    }
                    this.pendingInstrumentManagerFlowResult = result;
                    int intValue7 = environment2;
                    accountInUse = (String) call.argument(str4);
                    byteArray = (byte[]) call.argument("paymentsActionTokens");
                    Activity activity3 = this.activity;
                    InstrumentManagerBuilder builder2 = new InstrumentManagerBuilder(activity3);
                    builder2.intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN", byteArray);
                    builder2.setAccount(new Account(accountInUse, "com.google"));
                    builder2.setEnvironment(intValue7);
                    applyThemeSettings(builder2);
                    ((LoggingCall) ((LoggingCall) logger.atInfo().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "launchInstrumentManagerFlow", 702, "PaymentsListener.java")).log("start instrument manager flow");
                    Intent intent4 = builder2.build();
                    this.activity.startActivityForResult(intent4, 1237);
                    return;
                case "PaymentsService.settings":
                    paymentsAction = (String) call.argument(str4);
                    encryptedParams = (byte[]) call.argument(str7);
                    startPaymentsFlow(5, environment2, paymentsAction, encryptedParams);
                    result.success(null);
                    return;
                // Loads web payment data through a wallet client bound to the activity and the
                // caller's account. A success or failure of the task reaches listeners that
                // receive this plugin and the result.
                case "PaymentsService.loadWebPaymentData":
                    int intValue13 = environment2;
                    merchantOrigin = (String) call.argument("merchantOrigin");
                    paymentDataRequestJson = (String) call.argument("paymentDataRequestJson");
                    encryptedParams = (byte[]) call.argument(str7);
                    accountInUse = (String) call.argument(str4);
                    WalletOptionsBuilder walletOptionsBuilder2 = new WalletOptionsBuilder(null);
                    walletOptionsBuilder2.setEnvironment(intValue13);
                    walletOptionsBuilder2.account = new Account(accountInUse, "com.google");
                    WalletClientOptions loadWebPaymentDataOptions = new WalletClientOptions(walletOptionsBuilder2);
                    Activity activity4 = this.activity;
                    WalletClient loadWebPaymentDataClient = new WalletClient(activity4, loadWebPaymentDataOptions);
                    WebPaymentDataRequest webPaymentDataRequest = new WebPaymentDataRequest();
                    webPaymentDataRequest.debugMode = false;
                    // The merchant origin, the request JSON and the encrypted params are carried
                    // in the merchantName, sessionId and signature fields.
                    webPaymentDataRequest.merchantName = merchantOrigin;
                    webPaymentDataRequest.sessionId = paymentDataRequestJson;
                    webPaymentDataRequest.signature = encryptedParams;
                    // The cart is fixed to the currency "USD" with a total price of "0" for every
                    // request; the caller cannot change it.
                    Cart cart = new Cart();
                    cart.currencyCode = "USD";
                    cart.totalPrice = "0";
                    webPaymentDataRequest.cart = cart;
                    ApiHost loadWebPaymentDataHost = loadWebPaymentDataClient.apiHost;
                    LoadWebPaymentDataCall loadWebPaymentDataCall = new LoadWebPaymentDataCall(loadWebPaymentDataHost, webPaymentDataRequest);
                    loadWebPaymentDataHost.execute(loadWebPaymentDataCall);
                    PendingTask task3 = WalletUtils.toTask(loadWebPaymentDataCall, new ResultConverter(0));
                    task3.addOnSuccessListener(new PluginResultListener(this, result, 1));
                    task3.addOnFailureListener(new FailureCallback2(this, result, 1));
                    return;
                // Asks whether the account can pay, using the request JSON. The task listeners
                // reply, built with this result and the integer 2.
                case "PaymentsService.getIsReadyToPay":
                    int intValue14 = environment2;
                    paymentDataRequestJson = (String) call.argument("paymentDataRequestJson");
                    accountInUse = (String) call.argument(str4);
                    WalletOptionsBuilder walletOptionsBuilder4 = new WalletOptionsBuilder(null);
                    walletOptionsBuilder4.account = new Account(accountInUse, "com.google");
                    walletOptionsBuilder4.setEnvironment(intValue14);
                    WalletClientOptions isReadyToPayOptions = new WalletClientOptions(walletOptionsBuilder4);
                    Activity activity5 = this.activity;
                    ApiDescriptor walletApi = WalletApi.API;
                    ReadyToPayClient isReadyToPayClient = new ReadyToPayClient(activity5, isReadyToPayOptions);
                    ReadyToPayQuery request = new ReadyToPayQuery();
                    // A null JSON fails this check before any query is made.
                    WalletUtils.checkNotNull(paymentDataRequestJson, "isReadyToPayRequestJson cannot be null!");
                    request.json = paymentDataRequestJson;
                    PendingTask task4 = isReadyToPayClient.isReadyToPay(request);
                    task4.addOnSuccessListener(new ResultSuccessListener(result, 2));
                    task4.addOnFailureListener(new FailureCallback(result, 2));
                    return;
                case "PaymentsService.paymentMethods":
                    paymentsAction = (String) call.argument(str4);
                    encryptedParams = (byte[]) call.argument(str7);
                    startPaymentsFlow(10, environment2, paymentsAction, encryptedParams);
                    result.success(null);
                    return;
                // Billing account manager: it uses the generic flow launch with type 15, but keeps
                // its result pending so that the 1240 handler can reply.
                case "PaymentsService.billingAccountManager":
                    if (!(this.pendingBillingAccountManagerFlowResult == null)) {
                        // Its duplicate error reuses the buyflowAlreadyDisplayingError code, with
                        // its own message.
                        result.error("buyflowAlreadyDisplayingError", "Already displaying a billing account manager.", null);
                        return;
                    }
                    this.pendingBillingAccountManagerFlowResult = result;
                    paymentsAction = (String) call.argument(str4);
                    encryptedParams = (byte[]) call.argument(str7);
                    // No reply here; the caller waits until onActivityResult handles 1240.
                    startPaymentsFlow(15, environment2, paymentsAction, encryptedParams);
                    return;
                default:
                    // Only reached with a valid environment, since the environment check runs
                    // first.
                    result.notImplemented();
                    return;
            }
    }

    /**
     * Returns true for each request code this plugin issued and false otherwise, so results from
     * other plugins' activities pass through untouched.
     */
    @Override // io.flutter.plugin.common.PluginRegistry.ActivityResultListener
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        ((LoggingCall) ((LoggingCall) logger.atInfo().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onActivityResult", 379, "PaymentsListener.java")).log("Payments plugin result: request code = %d, result code = %d", requestCode, resultCode);
        ParamsBuilder builder;
        switch (requestCode) {
            // Results of the fire-and-forget flows are claimed but not forwarded, because their
            // callers were already answered.
            case 1234:
                break;
            case 1235:
                // Maps the fix flow result code to a fixFlowStatus string, for example -1 to
                // fixFlowResultOk, then clears the field so that a new fix flow is accepted.
                MethodChannel.Result result = this.pendingFixFlowResult;
                if (result == null) {
                    ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForFixFlow", 471, "PaymentsListener.java")).log("pendingFixFlowResult was null when result code was FIX_FLOW_REQUEST_CODE");
                } else {
                    String payload;
                    switch (resultCode) {
                        case -1:
                            payload = "fixFlowResultOk";
                            break;
                        case 0:
                            payload = "fixFlowResultCanceled";
                            break;
                        case 1:
                            payload = "fixFlowResultError";
                            break;
                        default:
                            payload = "fixFlowUnknownError";
                            break;
                    }
                    result.success(ResponseNames.create("fixFlowStatus", payload));
                    this.pendingFixFlowResult = null;
                }
                return true;
            case 1236:
                handleBuyflowResult(resultCode, intent);
                break;
            case 1237:
                // A missing pending result is logged and the code still returns true, so this
                // result is claimed even with no caller to answer.
                MethodChannel.Result result2 = this.pendingInstrumentManagerFlowResult;
                if (result2 == null) {
                    ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForInstrumentManagerFlow", 751, "PaymentsListener.java")).log("pendingInstrumentManagerFlowResult was null when handling result");
                    return true;
                }
                ((LoggingCall) ((LoggingCall) logger.atInfo().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForInstrumentManagerFlow", 754, "PaymentsListener.java")).log("finish instrument manager flow with result code %d", resultCode);
                builder = new ParamsBuilder(4);
                switch (resultCode) {
                    case -1:
                        builder.put("instrumentManagerFlowStatus", "instrumentManagerFlowResultOk");
                        // The F1 instrument id from the callback data takes precedence over the plain extra.
                        boolean foundInstrumentId = false;
                        // The raw callback token is always forwarded as Base64 when present.
                        // Parsing it only adds the instrument id when flag bit 2 is set, and a
                        // parse failure is logged without dropping the token.
                        if (intent != null && intent.hasExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN")) {
                            byte[] bytes3 = intent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN");
                            builder.put("clientCallbackData", toBase64(bytes3));
                            try {
                                InstrumentCallbackData callbackData = (InstrumentCallbackData) mwd.parseFrom(InstrumentCallbackData.DEFAULT_INSTANCE, bytes3, mvr.empty());
                                if ((callbackData.flags & 2) != 0) {
                                    builder.put("instrumentManagerFlowCallbackDataF1InstrumentId", callbackData.instrumentId);
                                    foundInstrumentId = true;
                                }
                            } catch (mws e) {
                                LogHelper.logWithCause(logger.atWarning().with(LogKeys.TAGS, "flutter"), "Failed to parse InstrumentCallbackData.",
                                        "com/google/android/flutter/plugins/payments/PaymentsListener",
                                        "toInstrumentManagerFlowResultMap", '\u0321', "PaymentsListener.java", e);
                            }
                        }
                        // The fallback reads a long extra and treats -1, the default used when the
                        // extra is absent or unreadable, as no id.
                        if (!foundInstrumentId && intent != null && intent.hasExtra("com.google.android.gms.wallet.f1InstrumentId")) {
                            long f1InstrumentId = intent.getLongExtra("com.google.android.gms.wallet.f1InstrumentId", -1L);
                            if (!(f1InstrumentId == -1)) {
                                builder.put("instrumentManagerFlowCallbackDataF1InstrumentId", f1InstrumentId);
                            }
                        }
                        break;
                    case 0:
                        builder.put("instrumentManagerFlowStatus", "instrumentManagerFlowResultCanceled");
                        break;
                    case 1:
                        builder.put("instrumentManagerFlowStatus", "instrumentManagerFlowResultError");
                        break;
                    default:
                        builder.put("instrumentManagerFlowStatus", "instrumentManagerFlowUnknownError");
                        break;
                }
                // Canceled, error and unknown codes reply with the status key alone; only an OK
                // result adds callback data.
                result2.success(builder.build(true));
                this.pendingInstrumentManagerFlowResult = null;
                return true;
            case 1239:
                // A missing pending result makes handlePurchaseManagerResult log and return, and
                // the field is cleared in every case.
                handlePurchaseManagerResult(this.pendingPurchaseManagerFlowResult, resultCode, intent);
                this.pendingPurchaseManagerFlowResult = null;
                return true;
            // Reply for the resolution started in handleLoadWebPaymentDataException.
            case 1238:
                MethodChannel.Result result3 = this.pendingLoadWebPaymentDataResult;
                if (result3 == null) {
                    ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForLoadWebPaymentData", 1037, "PaymentsListener.java")).log("pendingLoadWebPaymentDataResult was null when handling result");
                } else if (resultCode == 0) {
                    // Canceled maps to a dedicated error code; any other non-OK code becomes
                    // loadWebPaymentDataError with a null message.
                    result3.error("loadWebPaymentDataCanceled", null, null);
                } else if (resultCode != -1) {
                    reportLoadWebPaymentDataError(null, result3);
                } else {
                    // On OK the WebPaymentData is read from the intent, and only its payment
                    // method token string is returned to Dart.
                    WebPaymentData webPaymentData = (WebPaymentData) WalletUtils.readFromIntent(intent,
                            "com.google.android.gms.wallet.WebPaymentData", WebPaymentData.CREATOR);
                    result3.success(webPaymentData.paymentMethodToken);
                }
                return true;
            case 1240:
                // Answered in the same shape as a buyflow, with the buyflowStatus key and the
                // exit-result and callback keys, so the Dart side can read both replies the same
                // way.
                MethodChannel.Result result4 = this.pendingBillingAccountManagerFlowResult;
                if (result4 == null) {
                    ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForBillingAccountManagerFlow", 670, "PaymentsListener.java")).log("pendingBillingAccountManagerFlowResult was null when result code was BILLING_ACCOUNT_MANAGER_REQUEST_CODE");
                    return true;
                }
                builder = new ParamsBuilder(4);
                builder.put("buyflowStatus", buyflowStatusName(resultCode));
                addExitResultToMap(builder, intent);
                addIntegratorCallbackData(builder, intent);
                result4.success(builder.build(true));
                this.pendingBillingAccountManagerFlowResult = null;
                return true;
            default:
                return false;
        }
        // Reached from the 1234 and 1236 cases, which break out of the switch instead of
        // returning.
        return true;
    }
}
