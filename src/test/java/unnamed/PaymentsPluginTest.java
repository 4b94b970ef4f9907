/*
 * Tests for the payments plugin that go through the Flutter engine's Dart executor, as Dart would.
 * Each call is encoded with StandardMethodCodec on the payments channel, and the reply lands in an
 * AtomicReference. Flows are then followed along one path. started() takes the next intent started
 * for a result and checks its request code. runFlow() runs FlowActivity on that intent, and
 * deliver() hands a result back through the activity's onActivityResult. decode() or error() then
 * reads the reply. The activity is rebuilt before each test, and started() consumes the shadow's
 * queue of started screens, so tests must take them in the order they expect. The last test checks
 * that the wallet parcelables keep every field when passed through ParcelablesTest.roundTrip.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FlowActivity;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMetadata;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.ProxyCard;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.WebPaymentDataRequest;
import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;
import com.google.android.gms.wallet.firstparty.WalletCustomTheme;
import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The payments plugin as the launcher registers it, driven through its channel as Dart does. The
 * payments service is the billing stand-in: not ready to pay, and every flow screen ends cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsPluginTest {
    /**
     * The channel name the plugin's method calls are sent on; the method names sent on it carry
     * the "PaymentsService." prefix.
     */
    private static final String CHANNEL = "plugins.flutter.io/payments";
    /**
     * Sent as accountInUse with every call; the buyflow test expects an Account built from it as
     * the buyer account.
     */
    private static final String ACCOUNT = "merchant@example.com";
    /**
     * Opaque bytes; the tests only check that they arrive either verbatim or wrapped by field() in
     * a numbered message field.
     */
    private static final byte[] PARAMS = {1, 2, 3};

    /**
     * Rebuilt before each test, so each test starts with no flow showing and an empty queue of
     * started screens.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends PaymentsService.method in the test environment; the reference holds the reply once there is one. */
    private AtomicReference<ByteBuffer> send(String method, Object... keyValues) {
        // The environment and account defaults go in before the caller's pairs, so a later pair
        // with the same key, such as paymentsEnvironment in the clientToken test, overrides them.
        Map<String, Object> args = new HashMap<>();
        args.put("paymentsEnvironment", "paymentsEnvironmentTest");
        args.put("accountInUse", ACCOUNT);
        // keyValues alternates key and value; an odd count would make keyValues[i + 1] throw.
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Stays null until the plugin replies; flows that wait for a screen leave it null until a
        // result is delivered.
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(CHANNEL,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("PaymentsService." + method, args)), reply::set);
        return reply;
    }

    private static Object decode(AtomicReference<ByteBuffer> reply) {
        // A missing reply fails here with "no reply" rather than with a null pointer in the codec.
        assertTrue("no reply", reply.get() != null);
        // decodeEnvelope returns the success value and throws FlutterException for an error
        // envelope, which error() relies on.
        return StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get());
    }

    private Object call(String method, Object... keyValues) {
        return decode(send(method, keyValues));
    }

    private static FlutterException error(AtomicReference<ByteBuffer> reply) {
        // Only an error envelope passes; a success reply falls through to the AssertionError
        // below.
        try {
            decode(reply);
        } catch (FlutterException e) {
            return e;
        }
        throw new AssertionError("not an error");
    }

    /** The flow screen the plugin started for requestCode. */
    private ShadowActivity.IntentForResult started(int requestCode) {
        // Each call removes one started intent, so calling it twice for one flow fails, and a test
        // that starts several flows must take them in the order it asserts.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        // Every flow the plugin starts for a result is expected to target FlowActivity, whatever
        // its request code.
        assertEquals(FlowActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** A screen's result, handed to the activity under the request code it was started with, as the platform does. */
    private void deliver(int requestCode, int resultCode, Intent data) {
        // onActivityResult is protected on Activity, so it is called by reflection with exact
        // parameter types to reach the plugin's result listener.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult",
                ClassParameter.from(int.class, requestCode), ClassParameter.from(int.class, resultCode),
                ClassParameter.from(Intent.class, data));
    }

    /** Runs the stand-in flow screen on the intent and hands its result to the plugin's activity. */
    private void runFlow(ShadowActivity.IntentForResult started) {
        // setup() runs the flow activity on the started intent; it has to finish straight away, or
        // there is no result to hand back.
        Activity flow = Robolectric.buildActivity(FlowActivity.class, started.intent).setup().get();
        assertTrue(flow.isFinishing());
        // Whatever result code and intent the flow set are passed on under the request code the
        // plugin started it with.
        deliver(started.requestCode, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
    }

    /**
     * Builds the map shape that the codec decodes replies into, so a whole reply can be compared
     * with assertEquals.
     */
    private static Map<Object, Object> map(Object... keyValues) {
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static byte[] params(Intent intent) {
        // Reads the params message the plugin builds for a flow, which the tests compare against
        // field() output.
        return intent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS");
    }

    /** A bytes field of a message, as the wire carries it: tag, length, bytes (numbers below 2048). */
    private static byte[] field(int number, byte[] value) {
        // Wire type 2, length-delimited. For field 29, tag = 29 << 3 | 2 = 234, which is 128 or
        // more, so head is the two varint bytes 0xEA, 0x01, and field(29, {1, 2, 3}) is EA 01 03
        // 01 02 03.
        int tag = number << 3 | 2;
        // Two varint bytes hold tags below 16384; 2047 << 3 | 2 = 16378 is the largest tag this
        // allows.
        byte[] head = tag < 128 ? new byte[] {(byte) tag} : new byte[] {(byte) (tag | 0x80), (byte) (tag >> 7)};
        byte[] bytes = Arrays.copyOf(head, head.length + 1 + value.length);
        // The length is written as one byte, so value must be shorter than 128 bytes to be read
        // back correctly.
        bytes[head.length] = (byte) value.length;
        System.arraycopy(value, 0, bytes, head.length + 1, value.length);
        return bytes;
    }

    // ---- one test a job

    @Test
    public void getIsReadyToPayAnswersNotReady() {
        // The request JSON only has to parse; with no service ready to pay the answer is false,
        // not an error.
        assertEquals(false, call("getIsReadyToPay", "paymentDataRequestJson", "{\"apiVersion\":2}"));
    }

    @Test
    public void clientTokenOpensASessionForTheEnvironmentAndTheme() {
        byte[] token = (byte[]) call("clientToken", "paymentsEnvironment", "paymentsEnvironmentProduction",
                "themeMode", "themeModeSystem");
        // The token must be UTF-8 text with two fixed number prefixes followed by 36 hex digits
        // and hyphens, the length of a UUID's text form.
        assertTrue(new String(token, StandardCharsets.UTF_8).matches("1:3:[0-9a-f-]{36}"));
    }

    @Test
    public void loadWebPaymentDataShowsTheFlowScreenAndReportsItsCancel() {
        AtomicReference<ByteBuffer> reply = send("loadWebPaymentData", "merchantOrigin", "https://shop.example",
                "paymentDataRequestJson", "{}", "encryptedParams", PARAMS);
        // Nothing is answered yet, because the service's answer needs a resolution screen first.
        assertNull(reply.get());
        // The service's answer needs the user: its resolution screen is started for 1238.
        ShadowActivity.IntentSenderRequest resolution = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(1238, resolution.requestCode);
        // The resolution's target intent is recorded on the application's shadow, not the
        // activity's, so it is read from there.
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://shop.example", screen.getStringExtra("com.google.android.gms.wallet.EXTRA_MERCHANT_NAME"));
        Activity flow = Robolectric.buildActivity(FlowActivity.class, screen).setup().get();
        // The screen is cancelled, so delivering its result under 1238 turns the pending reply
        // into the loadWebPaymentDataCanceled error.
        deliver(1238, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        assertEquals("loadWebPaymentDataCanceled", error(reply).code);
    }

    @Test
    public void buyflowStartsItsScreenAndReportsTheCancel() {
        AtomicReference<ByteBuffer> reply = send("buyflow", "encryptedParams", PARAMS,
                "popoverInitialHeightFraction", 0.5, "popoverLoadingStyle", "popoverLoadingStyleHidePopoverUntilContentLoaded");
        ShadowActivity.IntentForResult started = started(1236);
        Intent intent = started.intent;
        // Flow type 2 for buyflow, environment 3 for the test environment send() supplies by
        // default, and loading style 1 for the hide-until-loaded style, as these assertions
        // expect.
        assertEquals(2, intent.getIntExtra("com.google.android.gms.wallet.firstparty.EXTRA_FLOW_TYPE", 0));
        assertEquals(3, intent.getIntExtra("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", -1));
        assertEquals(new Account(ACCOUNT, "com.google"), intent.getParcelableExtra("com.google.android.gms.wallet.EXTRA_BUYER_ACCOUNT"));
        assertEquals(0.5, intent.getDoubleExtra("com.google.android.gms.wallet.EXTRA_INITIAL_HEIGHT_FRACTION", 0), 0);
        assertEquals(1, intent.getIntExtra("com.google.android.gms.wallet.EXTRA_LOADING_STYLE", -1));
        // PARAMS arrive wrapped as field 29 of the params message, EA 01 03 01 02 03.
        assertArrayEquals(field(29, PARAMS), params(intent));
        assertNull(reply.get());
        runFlow(started);
        // A cancelled buyflow is a normal reply with a status, not an error envelope.
        assertEquals(map("buyflowStatus", "buyflowResultCanceled"), decode(reply));
    }

    @Test
    public void fixFlowReportsTheCancel() {
        AtomicReference<ByteBuffer> reply = send("fixFlow", "paymentsActionTokens", PARAMS, "authToken", new byte[] {9});
        ShadowActivity.IntentForResult started = started(1235);
        // fixFlow passes its action tokens and auth token through as raw extras, not wrapped in a
        // params message.
        assertArrayEquals(PARAMS, started.intent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN"));
        assertArrayEquals(new byte[] {9}, started.intent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_AUTH_TOKEN"));
        runFlow(started);
        assertEquals(map("fixFlowStatus", "fixFlowResultCanceled"), decode(reply));
    }

    @Test
    public void aFlowOnScreenThroughARotationStillAnswers() {
        AtomicReference<ByteBuffer> reply = send("fixFlow", "paymentsActionTokens", PARAMS, "authToken", new byte[] {9});
        ShadowActivity.IntentForResult started = started(1235);
        // The plugin instance registered on the activity's engine is the one that holds the
        // pending reply.
        PaymentsPlugin plugin = (PaymentsPlugin) activity.getFlutterEngine().getPlugins().get(PaymentsPlugin.class);
        // The registry keeps its activity binding in a private field, read by reflection so the
        // same binding can be reattached.
        ActivityPluginBinding binding = ReflectionHelpers.getField(activity.getFlutterEngine().getPlugins(), "activityBinding");
        // Detaching and reattaching as a configuration change would; the reply that follows shows
        // the pending flow and its reply outlive the detach.
        plugin.onDetachedFromActivityForConfigChanges();
        plugin.onReattachedToActivityForConfigChanges(binding);
        runFlow(started);
        assertEquals(map("fixFlowStatus", "fixFlowResultCanceled"), decode(reply));
    }

    @Test
    public void instrumentManagerFlowReportsTheCancel() {
        AtomicReference<ByteBuffer> reply = send("instrumentManagerFlow", "paymentsActionTokens", PARAMS);
        ShadowActivity.IntentForResult started = started(1237);
        // Like fixFlow, the instrument manager takes its tokens as a raw initialize-token extra.
        assertArrayEquals(PARAMS, started.intent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN"));
        runFlow(started);
        assertEquals(map("instrumentManagerFlowStatus", "instrumentManagerFlowResultCanceled"), decode(reply));
    }

    /** A purchase manager token: mode bytes and one option (status 7, "ok"), built the way the plugin builds them. */
    /** Purchase tokens as Dart writes them: mode bytes (field 1) and one option (field 2) of status 7 and message "ok". */
    private static byte[] purchaseTokens() {
        // 0x08 is field 1 as a varint (1 << 3 | 0), followed by the value 7, so the option holds
        // status 7 and then message "ok" as field 2.
        ByteArrayOutputStream option = new ByteArrayOutputStream();
        option.writeBytes(new byte[] {0x08, 7});
        option.writeBytes(field(2, "ok".getBytes(StandardCharsets.UTF_8)));
        ByteArrayOutputStream tokens = new ByteArrayOutputStream();
        // Field 1 holds mode bytes 4, 5; field 2 nests the option message, and the plugin is
        // expected to parse both into the secure payload.
        tokens.writeBytes(field(1, new byte[] {4, 5}));
        tokens.writeBytes(field(2, option.toByteArray()));
        return tokens.toByteArray();
    }

    @Test
    public void purchaseManagerFlowCarriesTheTokensAndReportsTheCancel() {
        AtomicReference<ByteBuffer> reply = send("purchaseManagerFlow", "paymentsActionTokens", purchaseTokens());
        ShadowActivity.IntentForResult started = started(1239);
        SecurePaymentsPayload payload = started.intent.getParcelableExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD");
        // The mode bytes come out as the payload's encryptedData, and the single option as its
        // only entry.
        assertArrayEquals(new byte[] {4, 5}, payload.encryptedData);
        assertEquals(1, payload.payloadEntries.length);
        assertEquals(7, payload.payloadEntries[0].status);
        assertEquals("ok", payload.payloadEntries[0].message);
        runFlow(started);
        assertEquals(map("purchaseManagerFlowStatus", "purchaseManagerFlowResultCanceled"), decode(reply));
    }

    @Test
    public void paramFlowsReplyAtOnceAndCarryTheirParamsInTheirOwnField() {
        // method, flow type, field of the params message
        Object[][] flows = {
            {"transactions", 13, 24},
            {"documentCenter", 16, 33},
            {"openPayments", 4, 7},
            {"settings", 5, 8},
            {"paymentMethods", 10, 15},
        };
        for (Object[] flow : flows) {
            // These flows reply with null at once instead of waiting for their screen.
            assertNull(call((String) flow[0], "encryptedParams", PARAMS));
            // All five share request code 1234, and each turn of the loop consumes its own started
            // intent.
            ShadowActivity.IntentForResult started = started(1234);
            assertEquals(flow[1], started.intent.getIntExtra("com.google.android.gms.wallet.firstparty.EXTRA_FLOW_TYPE", 0));
            assertArrayEquals(field((Integer) flow[2], PARAMS), params(started.intent));
            // Their screen's result is taken and needs no reply.
            runFlow(started);
        }
    }

    @Test
    public void billingAccountManagerReportsTheCancelAsABuyflowStatus() {
        AtomicReference<ByteBuffer> reply = send("billingAccountManager", "encryptedParams", PARAMS);
        ShadowActivity.IntentForResult started = started(1240);
        // The billing account manager uses flow type 15 and field 3, yet answers with buyflow
        // status names.
        assertEquals(15, started.intent.getIntExtra("com.google.android.gms.wallet.firstparty.EXTRA_FLOW_TYPE", 0));
        assertArrayEquals(field(3, PARAMS), params(started.intent));
        assertNull(reply.get());
        runFlow(started);
        assertEquals(map("buyflowStatus", "buyflowResultCanceled"), decode(reply));
    }

    // ---- rules and error paths

    @Test
    public void unknownEnvironmentIsRefusedBeforeAnyFlow() {
        FlutterException e = error(send("buyflow", "paymentsEnvironment", "paymentsEnvironmentStaging", "encryptedParams", PARAMS));
        // The environment is checked before any flow, so an unknown name is refused with its own
        // code and message and nothing is started.
        assertEquals("paymentsEnvironmentUnknown", e.code);
        assertEquals("Unknown payments environment: paymentsEnvironmentStaging", e.getMessage());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // A null environment is refused the same way, even for a call that starts no screen.
        assertEquals("paymentsEnvironmentUnknown", error(send("getIsReadyToPay", "paymentsEnvironment", null)).code);
        // Sandbox is environment 0.
        call("settings", "paymentsEnvironment", "paymentsEnvironmentSandbox", "encryptedParams", PARAMS);
        // The sandbox environment is sent to the flow as environment 0.
        assertEquals(0, started(1234).intent.getIntExtra("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", -1));
    }

    @Test
    public void themeModeReachesTheFlowAndDarkModeLeavesOutTheAppTheme() {
        // mode name, mode sent, whether the theme MainApplication set goes with it
        Object[][] modes = {{null, 1, true}, {"themeModeSystem", 3, true}, {"themeModeDark", 2, false}, {"themeModeNeon", 1, true}};
        for (Object[] mode : modes) {
            // Each settings call starts a screen that started(1234) takes at once, so the queue is
            // empty for the next mode.
            call("settings", "themeMode", mode[0], "encryptedParams", PARAMS);
            Intent intent = started(1234).intent;
            assertEquals(mode[1], intent.getIntExtra("com.google.android.gms.wallet.EXTRA_THEME_MODE", 0));
            WalletCustomTheme theme = intent.getParcelableExtra("com.google.android.gms.wallet.EXTRA_THEME");
            assertEquals(mode[2], theme != null);
            if (theme != null) {
                // The theme the application set carries style 2 under customThemeStyle.
                assertEquals(2, theme.extras.getInt("customThemeStyle"));
            }
        }
    }

    @Test
    public void clientTokenNeedsATheme() {
        // Dark mode carries no custom theme, and a client token request without one is refused.
        FlutterException e = error(send("clientToken", "themeMode", "themeModeDark"));
        // The refusal comes back as an error envelope whose message is checked.
        assertEquals("WalletCustomTheme is required", e.getMessage());
    }

    @Test
    public void aSecondFlowWhileOneShowsIsTurnedAway() {
        // The first buyflow stays unanswered, so a second buyflow while it shows is turned away
        // with an error code.
        AtomicReference<ByteBuffer> buyflow = send("buyflow", "encryptedParams", PARAMS);
        assertEquals("buyflowAlreadyDisplayingError", error(send("buyflow", "encryptedParams", PARAMS)).code);
        AtomicReference<ByteBuffer> fixFlow = send("fixFlow");
        // A duplicate fixFlow is not an error envelope; it answers at once with an
        // already-displaying status in the map.
        assertEquals(map("fixFlowStatus", "fixFlowAlreadyDisplayingError"), call("fixFlow"));
        AtomicReference<ByteBuffer> billing = send("billingAccountManager", "encryptedParams", PARAMS);
        // The billing account manager turns a duplicate away with the buyflow error code, even
        // while a buyflow is also showing.
        assertEquals("buyflowAlreadyDisplayingError", error(send("billingAccountManager", "encryptedParams", PARAMS)).code);
        // The instrument and purchase managers only log a second call and leave it unanswered.
        AtomicReference<ByteBuffer> instruments = send("instrumentManagerFlow");
        AtomicReference<ByteBuffer> secondInstruments = send("instrumentManagerFlow");
        AtomicReference<ByteBuffer> purchase = send("purchaseManagerFlow", "paymentsActionTokens", purchaseTokens());
        AtomicReference<ByteBuffer> secondPurchase = send("purchaseManagerFlow", "paymentsActionTokens", purchaseTokens());
        // The five first calls started their screens in the order buyflow, fixFlow, billing,
        // instruments, purchase, and started() is expected to find them in the reverse of that
        // order.
        int[] codes = {1239, 1237, 1240, 1235, 1236};
        for (int code : codes) {
            runFlow(started(code));
        }
        // The two unanswered duplicates started no screen of their own.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Running each first flow's screen answers its reply, so all five are set.
        for (AtomicReference<ByteBuffer> first : Arrays.asList(buyflow, fixFlow, billing, instruments, purchase)) {
            assertTrue(first.get() != null);
        }
        assertNull(secondInstruments.get());
        assertNull(secondPurchase.get());
        // Once answered, a flow can be shown again.
        send("buyflow", "encryptedParams", PARAMS);
        started(1236);
    }

    @Test
    public void buyflowResultCarriesTheExitResultAndCallbackData() {
        AtomicReference<ByteBuffer> reply = send("buyflow", "encryptedParams", PARAMS);
        ShadowActivity.IntentForResult started = started(1236);
        Bundle exit = new Bundle();
        exit.putInt("paymentsExitCode", 404);
        exit.putString("debugMessage", "orchestration");
        exit.putInt("apiErrorReason", 7);
        // Result code 1 (RESULT_FIRST_USER) gives the error status, while RESULT_OK below gives
        // the ok status.
        deliver(started.requestCode, 1, new Intent()
                .putExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE", exit)
                .putExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN", new byte[] {1, 2}));
        // Exit code 404 maps to the orchestration error name, apiErrorReason comes back as the
        // string "7", and the callback token {1, 2} is sent as the Base64 text "AQI=".
        assertEquals(map("buyflowStatus", "buyflowResultError",
                "ExitResult.paymentsExitCode", "paymentsExitCodePaymentsOrchestrationError",
                "ExitResult.debugMessage", "orchestration",
                "ExitResult.apiErrorReason", "7",
                "integratorCallbackData", Base64.encodeToString(new byte[] {1, 2}, Base64.NO_WRAP)), decode(reply));

        // Play billing aborts report their exit code even when it is 0; an exit bundle without
        // a code is an internal error; an unknown code is left out.
        Object[][] exits = {
            {403, map("buyflowStatus", "buyflowResultOk", "ExitResult.paymentsExitCode", "paymentsExitCodePlayBillingAborted", "ExitResult.playBillingExitCode", "0")},
            {null, map("buyflowStatus", "buyflowResultOk", "ExitResult.paymentsExitCode", "paymentsExitCodePaymentsInternalError")},
            {999, map("buyflowStatus", "buyflowResultOk")},
        };
        for (Object[] case_ : exits) {
            // A billing call with the ok result code is used for each exit case; each earlier
            // reply has been answered, so none is refused as a duplicate.
            reply = send("billingAccountManager", "encryptedParams", PARAMS);
            Bundle bundle = new Bundle();
            if (case_[0] != null) {
                // With no exit code put, the bundle still reaches the plugin, which reports it as
                // an internal error.
                bundle.putInt("paymentsExitCode", (Integer) case_[0]);
            }
            deliver(1240, Activity.RESULT_OK,
                    new Intent().putExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE", bundle));
            assertEquals(case_[1], decode(reply));
        }
    }

    /** Unencrypted buyflow params asking for the bootstrap widget (bit 128, a widget name). */
    private static byte[] widgetParams() {
        // The name message is filled through the builder's instance directly and then built.
        mvy name = NameMessage.DEFAULT_INSTANCE.newBuilder();
        ((NameMessage) name.instance).value = "widget";
        mvy builder = SettingsMessage.DEFAULT_INSTANCE.newBuilder();
        SettingsMessage settings = (SettingsMessage) builder.instance;
        // Sets bit 128 and a widget name, the combination the buyflow test treats as asking for
        // the widget.
        settings.flags = 128;
        settings.name = (NameMessage) name.build();
        return builder.build().toByteArray();
    }

    @Test
    public void buyflowForTheWidgetNeedsARecentServiceVersion() {
        // No payments service is installed here (version 0): the flow is not started.
        assertEquals(map("buyflowStatus", "buyflowInsufficientGmsCoreVersionError"),
                call("buyflow", "encryptedParams", PARAMS, "unencryptedParams", widgetParams()));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Unencrypted params that don't parse skip the check and travel in their own field.
        byte[] broken = {0x0A, 0x05};
        send("buyflow", "encryptedParams", PARAMS, "unencryptedParams", broken);
        byte[] params = params(started(1236).intent);
        byte[] body = field(29, PARAMS);
        // The params message starts with field 29 holding PARAMS (EA 01 03 01 02 03) and then has
        // the unparsed bytes as field 28, E2 01 02 0A 05.
        assertArrayEquals(body, Arrays.copyOf(params, body.length));
        assertArrayEquals(field(28, broken), Arrays.copyOfRange(params, body.length, params.length));
    }

    @Test
    public void purchaseManagerReturnsTheSecurePayloadAndRefusesBadTokens() {
        // A single 0xFF byte isn't taken as tokens, so the reply is an error status and no screen
        // starts.
        assertEquals(map("purchaseManagerFlowStatus", "purchaseManagerFlowResultError"),
                call("purchaseManagerFlow", "paymentsActionTokens", new byte[] {(byte) 0xFF}));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        byte[] tokens = purchaseTokens();
        AtomicReference<ByteBuffer> reply = send("purchaseManagerFlow", "paymentsActionTokens", tokens);
        ShadowActivity.IntentForResult started = started(1239);
        // The flow hands the payload back; the plugin turns it into a request message again.
        Parcelable payload = started.intent.getParcelableExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD");
        // The payload parcel the flow was started with is sent straight back under the same extra,
        // as a finished flow would.
        deliver(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD", payload));
        // The payload turned back into a request message must equal the original tokens byte for
        // byte, shown by their Base64 matching.
        assertEquals(map("purchaseManagerFlowStatus", "purchaseManagerFlowResultOk",
                "purchaseManagerFlowSecurePayload", Base64.encodeToString(tokens, Base64.NO_WRAP)), decode(reply));
    }

    @Test
    public void instrumentManagerTakesTheInstrumentIdFromItsCallbackData() {
        mvy builder = InstrumentCallbackData.DEFAULT_INSTANCE.newBuilder();
        InstrumentCallbackData data = (InstrumentCallbackData) builder.instance;
        // Flags 2 with an instrument id of 42 in the callback data.
        data.flags = 2;
        data.instrumentId = 42L;
        byte[] callback = builder.build().toByteArray();
        AtomicReference<ByteBuffer> reply = send("instrumentManagerFlow");
        deliver(1237, Activity.RESULT_OK, new Intent()
                .putExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN", callback)
                .putExtra("com.google.android.gms.wallet.f1InstrumentId", 7L));
        // Both extras carry an id, and the reply uses 42 from the parsed callback data, not the
        // plain extra's 7.
        assertEquals(map("instrumentManagerFlowStatus", "instrumentManagerFlowResultOk",
                "clientCallbackData", Base64.encodeToString(callback, Base64.NO_WRAP),
                "instrumentManagerFlowCallbackDataF1InstrumentId", 42L), decode(reply));

        // Callback data that doesn't parse falls back to the plain extra.
        reply = send("instrumentManagerFlow");
        // {0x08} is the tag of field 1 as a varint with no value after it, so parsing fails.
        deliver(1237, Activity.RESULT_OK, new Intent()
                .putExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN", new byte[] {0x08})
                .putExtra("com.google.android.gms.wallet.f1InstrumentId", 7L));
        // With the callback data unreadable, the plain extra's value 7 is used instead.
        assertEquals(7L, ((Map<?, ?>) decode(reply)).get("instrumentManagerFlowCallbackDataF1InstrumentId"));
    }

    @Test
    public void loadWebPaymentDataAnswersTheTokenOrItsErrors() {
        AtomicReference<ByteBuffer> reply = send("loadWebPaymentData", "merchantOrigin", "https://shop.example", "paymentDataRequestJson", "{}");
        Intent data = new Intent();
        Parcel parcel = Parcel.obtain();
        // The result carries WebPaymentData as marshalled parcel bytes, not as a parcelable extra.
        new WebPaymentData("token-1", new Bundle()).writeToParcel(parcel, 0);
        data.putExtra("com.google.android.gms.wallet.WebPaymentData", parcel.marshall());
        parcel.recycle();
        deliver(1238, Activity.RESULT_OK, data);
        // A successful result answers with the token string alone.
        assertEquals("token-1", decode(reply));

        reply = send("loadWebPaymentData", "merchantOrigin", "https://shop.example", "paymentDataRequestJson", "{}");
        // Result code 1 with no data intent gives an error whose message is null.
        deliver(1238, 1, null);
        FlutterException e = error(reply);
        assertEquals("loadWebPaymentDataError", e.code);
        assertNull(e.getMessage());

        // The resolution screen can't be started.
        shadowOf(activity).setThrowIntentSenderException(true);
        assertEquals("loadWebPaymentDataError", error(send("loadWebPaymentData", "merchantOrigin", "https://shop.example", "paymentDataRequestJson", "{}")).code);
    }

    @Test
    public void malformedReadyToPayRequestIsAnError() {
        // JSON that doesn't parse is refused with its own error code.
        FlutterException e = error(send("getIsReadyToPay", "paymentDataRequestJson", "{not json"));
        assertEquals("isReadyToPayError", e.code);
    }

    // ---- the wallet parcelables

    /** Compares two values field by field, into nested parcelables, arrays, lists and bundles. */
    static void assertSameValue(String path, Object expected, Object actual) throws IllegalAccessException {
        // Nulls are compared directly, so a null on only one side fails with the path.
        if (expected == null || actual == null) {
            assertEquals(path, expected, actual);
            return;
        }
        // The classes must match exactly; a subclass on one side fails even when the values agree.
        assertEquals(path, expected.getClass(), actual.getClass());
        if (expected instanceof Bundle) {
            assertEquals(path, ((Bundle) expected).keySet(), ((Bundle) actual).keySet());
            for (String key : ((Bundle) expected).keySet()) {
                assertSameValue(path + "." + key, ((Bundle) expected).get(key), ((Bundle) actual).get(key));
            }
        } else if (expected.getClass().isArray()) {
            assertEquals(path, Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSameValue(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected instanceof List) {
            // Lists are compared as arrays, element by element, with the same path.
            assertSameValue(path, ((List<?>) expected).toArray(), ((List<?>) actual).toArray());
        } else if (expected instanceof IInterface) {
            // Binder interfaces are compared by their binder, not field by field.
            assertEquals(path, ((IInterface) expected).asBinder(), ((IInterface) actual).asBinder());
        } else if (expected instanceof android.os.Parcelable) {
            // Only fields declared by the value's own class are compared, so fields inherited from
            // a superclass go unchecked.
            for (Field field : expected.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertSameValue(path + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        } else {
            // Any other value, strings and boxed numbers included, must be equal by equals().
            assertEquals(path, expected, actual);
        }
    }

    @Test
    public void walletParcelablesComeBackWholeThroughTheirCreators() throws Exception {
        UserAddress address = new UserAddress();
        WalletAddress walletAddress = new WalletAddress("n", "a1", "a2", "a3", "c", "s", "cc", "pc", "ph", true, "co");
        PaymentMethodToken token = new PaymentMethodToken(1, "tok");
        InstrumentInfo instrument = new InstrumentInfo("Visa", "1234", 2);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ArrayList<CartItem> items = new ArrayList<>(Arrays.asList(new CartItem("d", "1", "2.00", "2.00", 1, "USD")));
        CommonWalletObject common = new CommonWalletObject();
        common.objectId = "o1";
        ArrayList<String> names = new ArrayList<>(Arrays.asList("VISA", "AMEX"));
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        // One instance of each wallet parcelable, with nested values, arrays, lists, a bundle and
        // a pending intent, so every branch of assertSameValue gets used.
        Parcelable[] values = {
            walletAddress,
            new EntryGroup(new EntryRecord[] {new EntryRecord()}, new DetailRecord(), null, "e", 1.5F, "f", true),
            new CardInfo("4111", "Holder", "12/30", 2, address),
            new Cart("2.00", "USD", items),
            new FullWallet("g", "m", new ProxyCard("4111", "000", 12, 2030), "b", walletAddress, null,
                    new String[] {"x@example.com"}, address, null, new InstrumentInfo[] {instrument}, token),
            instrument,
            new WalletFilter(names, "a", "b", names, true, "c"),
            items.get(0),
            new MaskedWallet("g", "m", new String[] {"x@example.com"}, "b", walletAddress, null,
                    new WalletRecord[] {new WalletRecord()}, new OfferWalletObject[] {new OfferWalletObject(3, null, "class", common), new OfferWalletObject(2, "a1", "class", null)},
                    address, null, new InstrumentInfo[] {instrument}),
            new PaymentCardRecognitionIntentResponse(intent),
            new PaymentData("desc", new CardInfo("4111", null, null, 0, null), address, token, "x@example.com", extras, "mid", null),
            new PaymentMetadata("{}"),
            token,
            new WebPaymentData("tok", extras),
            new WebPaymentDataRequest(new Cart("0", "USD", new ArrayList()), "shop", "session", new byte[] {1}, true, extras),
            new WalletAccountRecord("a", 1, true, "b", "c", "d", "e", "f", "g"),
            new ExitResult(403, "msg", 2, 1),
            new GetClientTokenResponse(new byte[] {1, 2}),
            new OfferWalletObjectProto(new ObjectPayload(), true, 4),
            new SecurePaymentsPayload(new byte[] {1}, new PayloadEntry[] {new PayloadEntry(7, "ok")}),
            new WalletCustomTheme(1, extras, "theme", 2, 3),
            new WalletBarcode(),
        };
        for (Parcelable value : values) {
            // The simple class name starts the path, so a failure names the parcelable and the
            // nested field that differs.
            assertSameValue(value.getClass().getSimpleName(), value, ParcelablesTest.roundTrip(value));
        }
    }
}
