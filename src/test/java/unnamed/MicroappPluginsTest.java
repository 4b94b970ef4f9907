/*
 * Robolectric tests that drive the micro-app plugins the way a web page does. Before each test, a
 * MainActivity is created, a Dart handler is set on the view's channel, and web view 7 is made
 * through the platform view registry. callNative posts a JSON request to the bridge object named
 * paisaJSHost_. answer() and microappMessage() unwrap the JSON that the last evaluated script
 * dispatched as a CustomEvent. Plugins that open a screen are completed by finishStarted, which
 * delivers an activity result. Merchant-server plugins talk to an in-process server stopped after
 * each test, and messages without a plugin land in toDart.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.webkit.WebView;

import com.google.android.apps.nbu.paisa.merchant.loan.hub.LoanHubActivity;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The micro-app plugins as a page of the registered micro-app web view calls them through its bridge. */
@RunWith(RobolectricTestRunner.class)
public class MicroappPluginsTest {
    /**
     * The channel name ends in the view id 7 that createView uses. Calls the view makes to Dart on
     * this channel are collected by the handler set in createView.
     */
    private static final String VIEW_CHANNEL = "plugins.gpay.google.com/microapp/webview_7";

    /**
     * A fresh activity is built before each test, so started intents, requested permissions and
     * evaluated scripts never carry over between tests.
     */
    private MainActivity activity;
    private WebView webView;
    /**
     * Holds the arguments of each call Dart received on the view channel, in arrival order. Tests
     * check it stays empty when a plugin answers the page itself.
     */
    private final List<Object> toDart = new ArrayList<>();

    @Before
    public void createView() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        dart.setDartHandler(VIEW_CHANNEL, (message, reply) -> {
            // Only call.arguments is recorded. Replying with a success envelope of null lets the
            // sender's reply callback complete.
            MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            toDart.add(call.arguments);
            reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(null));
        });
        CreateWebViewParams params = new CreateWebViewParams();
        // The creation params are encoded with the micro-app codec, as Dart would send them.
        params.userAgentSuffix = "Microapp/1.0";
        // The platform view is cast to WebView so its shadow exposes the registered JavaScript
        // interface and the last script evaluated.
        webView = (WebView) activity.getFlutterEngine().getPlatformViewRegistry()
                .createView("plugins.gpay.google.com/microapp/webview", 7, MicroappMessageCodec.INSTANCE.encodeMessage(params)).getView();
    }

    /** The page calls a plugin as its script would. */
    private void callNative(String plugin, String requestId, String args) {
        // Looks up the object the page sees as paisaJSHost_, the same name the page script would
        // call.
        MicroappJavaScriptBridge bridge = (MicroappJavaScriptBridge) shadowOf(webView).getJavascriptInterface("paisaJSHost_");
        // The envelope is built by concatenation, so requestId and plugin must hold no quotes, and
        // args must already be JSON text. For example, share, r1 and {} give
        // {"requestId":"r1","plugin":"share","args":{}}.
        bridge.callNative("{\"requestId\":\"" + requestId + "\",\"plugin\":\"" + plugin + "\",\"args\":" + args + "}");
        // Idling runs the work the bridge posted to the main thread, so a plugin that answers at
        // once has evaluated its script before callNative returns.
        ShadowLooper.idleMainLooper();
    }

    /** The answer the page got last, as its 'nativeBridge' event's detail. */
    private JSONObject answer() throws Exception {
        // Throws a NullPointerException if no script was evaluated yet. Callers that need to wait
        // poll with await() first.
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.dispatchEvent(new CustomEvent('nativeBridge', {detail: JSON.parse("));
        // The +11 skips the eleven characters of "JSON.parse(". The text cut out ends just before
        // ")}));", leaving the JSON string literal passed to JSON.parse.
        String quoted = script.substring(script.indexOf("JSON.parse(") + 11, script.lastIndexOf(")}));"));
        // The string literal becomes the value of key a, so JSONObject unescapes it, and the text
        // it holds is then parsed. For example, "{\"requestId\":\"r1\"}" yields
        // {"requestId":"r1"}.
        return new JSONObject(new JSONObject("{\"a\":" + quoted + "}").getString("a"));
    }

    /** Returns the activity result to the request the plugin started. */
    private Intent finishStarted(int resultCode, Intent data) {
        // Takes the oldest request started for a result. If nothing was started it is null, and
        // the next step throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The result goes to that intent's own request code, so when several screens are open each
        // plugin gets only its own result.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        // Idling lets the plugin handle the result and answer the page before the test reads
        // answer().
        ShadowLooper.idleMainLooper();
        return started.intent;
    }

    @Test
    public void shareOpensTheChooserAndAnswersWhenItReturns() throws Exception {
        callNative("share", "r1", "{\"title\":\"Shop\",\"text\":\"Visit my shop\"}");
        // The chooser returns no data. For share, only the result code matters.
        Intent chooser = finishStarted(Activity.RESULT_OK, null);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent, which carries the page's text and uses its
        // title as the subject.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Visit my shop", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Shop", send.getStringExtra(Intent.EXTRA_SUBJECT));
        JSONObject answer = answer();
        assertEquals("r1", answer.getString("requestId"));
        // Success is an empty result object. toDart stays empty because the plugin answered the
        // page itself.
        assertEquals(0, answer.getJSONObject("result").length());
        assertTrue(toDart.isEmpty());
    }

    @Test
    public void scanBarcodeOpensTheScannerAndAnswersTheScannedValue() throws Exception {
        callNative("scanBarcode", "r2", "{\"scannerInstructionText\":\"Scan the shop's code\"}");
        // The scanner screen returns the scanned text in its barcode extra, and the plugin passes
        // it through unchanged.
        Intent scanner = finishStarted(Activity.RESULT_OK, new Intent().putExtra("barcode", "upi://pay?pa=shop@bank"));

        // The scanner intent is limited to this app's own package.
        assertEquals(activity.getPackageName(), scanner.getPackage());
        // The request extra holds the scanner request, whose instruction text is the page's
        // scannerInstructionText.
        ScannerRequest request = (ScannerRequest) mwd.parseFrom(ScannerRequest.DEFAULT_INSTANCE, scanner.getByteArrayExtra("request"), mvr.empty());
        assertEquals("Scan the shop's code", request.instructionText);
        JSONObject answer = answer();
        assertEquals("r2", answer.getString("requestId"));
        assertEquals("upi://pay?pa=shop@bank", answer.getJSONObject("result").getString("barcode"));
    }

    @Test
    public void cancelledActivityResultsAnswerEachRequestWithAnError() throws Exception {
        callNative("share", "r3", "{\"title\":\"Shop\",\"text\":\"Visit\"}");
        callNative("scanBarcode", "r4", "{\"scannerInstructionText\":\"Scan\"}");
        // Both requests are open at once. The test does not assume the order the shadow recorded
        // them, so the chooser action tells which intent is the share.
        ShadowActivity.IntentForResult first = shadowOf(activity).getNextStartedActivityForResult();
        ShadowActivity.IntentForResult second = shadowOf(activity).getNextStartedActivityForResult();
        boolean shareFirst = Intent.ACTION_CHOOSER.equals(first.intent.getAction());
        ShadowActivity.IntentForResult share = shareFirst ? first : second;
        ShadowActivity.IntentForResult scan = shareFirst ? second : first;

        // Results are matched to their own request, in whatever order they come.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("r4", answer().getString("requestId"));
        // A cancelled screen answers error code 1. The share's cancel message is checked below.
        assertEquals(1, answer().getJSONObject("error").getInt("code"));
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("r3", answer().getString("requestId"));
        assertEquals("Activity cancelled", answer().getJSONObject("error").getString("message"));
    }

    @Test
    public void badArgumentsAreAnsweredWithoutStartingAnything() throws Exception {
        // An empty title is refused with code 2 before anything is started.
        callNative("share", "r5", "{\"title\":\"\",\"text\":\"Visit\"}");
        assertEquals(2, answer().getJSONObject("error").getInt("code"));
        // A title of 101 characters is refused with the message invalid args.
        callNative("share", "r6", "{\"title\":\"" + "t".repeat(101) + "\",\"text\":\"Visit\"}");
        assertEquals("r6", answer().getString("requestId"));
        assertEquals("invalid args", answer().getJSONObject("error").getString("message"));
        // A scan without instruction text gets code 5. No screen was started by any of these three
        // calls.
        callNative("scanBarcode", "r7", "{}");
        assertEquals(5, answer().getJSONObject("error").getInt("code"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void unknownPluginIsAnsweredAndOtherMessagesStillReachDart() throws Exception {
        // An unknown plugin name is answered on the page with code 12 and is not forwarded to
        // Dart.
        callNative("teleport", "r8", "{}");
        JSONObject answer = answer();
        assertEquals("r8", answer.getString("requestId"));
        assertEquals(12, answer.getJSONObject("error").getInt("code"));
        assertTrue(toDart.isEmpty());

        MicroappJavaScriptBridge bridge = (MicroappJavaScriptBridge) shadowOf(webView).getJavascriptInterface("paisaJSHost_");
        // A message with no plugin key is passed to Dart as the raw JSON string, which the handler
        // records as the call's arguments.
        bridge.callNative("{\"method\":\"getBusinessInfo\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("{\"method\":\"getBusinessInfo\"}", toDart.get(0));
    }

    @Test
    public void requestPermissionsAsksForThoseNotHeldAndAnswersOnceTheUserHas() throws Exception {
        // CAMERA is granted in advance, so the request below should ask only for
        // ACCESS_FINE_LOCATION.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        callNative("requestPermissions", "p1", "{\"permissions\":[\"" + Manifest.permission.CAMERA + "\",\"" + Manifest.permission.ACCESS_FINE_LOCATION + "\"]}");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        // Nothing is evaluated before the permission result comes back, so the page is not
        // answered while the dialog is open.
        String before = shadowOf(webView).getLastEvaluatedJavascript();

        // The result delivers -1, PERMISSION_DENIED, for the one permission asked for. The answer
        // is still an empty result, not an error.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
        ShadowLooper.idleMainLooper();
        assertEquals(null, before);
        assertEquals("p1", answer().getString("requestId"));
        assertEquals(0, answer().getJSONObject("result").length());
    }

    @Test
    public void requestPermissionsHeldAlreadyIsAnsweredWithoutAsking() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        callNative("requestPermissions", "p2", "{\"permissions\":[\"" + Manifest.permission.CAMERA + "\"]}");
        // When every listed permission is held, no dialog is requested and the answer comes back
        // at once.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("p2", answer().getString("requestId"));
        assertTrue(answer().has("result"));
    }

    @Test
    public void openMerchantRewardsStartsTheRewardsScreenForTheSignedInAccount() throws Exception {
        Account account = new Account("merchant@example.com", "com.google");
        // The account added here is the one the rewards screen must receive in its account extra.
        shadowOf(AccountManager.get(activity)).addAccount(account);
        callNative("openMerchantRewards", "m1", "{}");
        Intent rewards = finishStarted(Activity.RESULT_OK, null);

        // The action is the package name plus .MERCHANT_REWARDS. A result of OK answers the page
        // with an empty result.
        assertEquals(activity.getPackageName() + ".MERCHANT_REWARDS", rewards.getAction());
        assertEquals(account, rewards.getParcelableExtra("account"));
        assertEquals("m1", answer().getString("requestId"));
        assertEquals(0, answer().getJSONObject("result").length());
    }

    @Test
    public void requestMerchantConsentShowsTheConsentScreenAndKeepsTheConsent() throws Exception {
        // timestampSecondsAtEarliest is in seconds. The consent given here is stored and compared
        // with later requests.
        callNative("requestMerchantConsent", "c1", "{\"title\":\"Share your shop\",\"continueButtonText\":\"Agree\",\"timestampSecondsAtEarliest\":1000}");
        Intent screen = finishStarted(Activity.RESULT_OK, null);

        assertEquals(activity.getPackageName() + ".MERCHANT_CONSENT", screen.getAction());
        // The consent request in the extra carries the page's title and button text.
        MerchantConsentRequest request = (MerchantConsentRequest) mwd.parseFrom(MerchantConsentRequest.DEFAULT_INSTANCE, screen.getByteArrayExtra("request"), mvr.empty());
        assertEquals("Share your shop", request.title);
        assertEquals("Agree", request.continueButtonText);
        assertEquals("c1", answer().getString("requestId"));
        assertEquals(0, answer().getJSONObject("result").length());

        // The consent now given counts for a later call asking for one given since 1000.
        callNative("requestMerchantConsent", "c2", "{\"title\":\"T\",\"continueButtonText\":\"OK\",\"timestampSecondsAtEarliest\":1000}");
        // With the stored consent recent enough for 1000, no second screen is started, and the
        // page gets a result at once.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("c2", answer().getString("requestId"));
        assertTrue(answer().has("result"));
    }

    @Test
    public void merchantConsentGivenBeforeTheEarliestTimeIsAskedAgain() throws Exception {
        // Consent stored at 1000 is earlier than the requested 2000, so the screen is shown again.
        activity.getSharedPreferences("merchant_consent", 0).edit().putLong("consent_seconds", 1000).commit();
        callNative("requestMerchantConsent", "c3", "{\"title\":\"T\",\"continueButtonText\":\"OK\",\"timestampSecondsAtEarliest\":2000}");
        finishStarted(Activity.RESULT_CANCELED, null);
        assertEquals("c3", answer().getString("requestId"));
        assertEquals(1, answer().getJSONObject("error").getInt("code"));
        // The cancel leaves the stored time as it was.
        assertEquals(1000, activity.getSharedPreferences("merchant_consent", 0).getLong("consent_seconds", 0));

        // A timestamp that is not a number is refused with code 5, and nothing is started.
        callNative("requestMerchantConsent", "c4", "{\"title\":\"T\",\"continueButtonText\":\"OK\",\"timestampSecondsAtEarliest\":\"soon\"}");
        assertEquals("c4", answer().getString("requestId"));
        assertEquals(5, answer().getJSONObject("error").getInt("code"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A missing key is answered too.
        callNative("requestMerchantConsent", "c5", "{\"title\":\"T\",\"continueButtonText\":\"OK\"}");
        assertEquals("c5", answer().getString("requestId"));
        assertEquals(5, answer().getJSONObject("error").getInt("code"));
    }

    private static Location location(double latitude, double longitude) {
        // Builds a fused-provider fix with 5 m accuracy.
        Location location = new Location(LocationManager.FUSED_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        // The fix carries both the current wall-clock time and the elapsed-realtime time.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private LocationConsentRequest startedLocationConsent(Intent screen) throws Exception {
        assertEquals(activity.getPackageName() + ".LOCATION_CONSENT", screen.getAction());
        // The location consent screen's request extra holds an envelope, and the consent request
        // is read from inside it.
        ConsentRequestEnvelope envelope = (ConsentRequestEnvelope) mwd.parseFrom(ConsentRequestEnvelope.DEFAULT_INSTANCE, screen.getByteArrayExtra("request"), mvr.empty());
        return envelope.consentRequest;
    }

    @Test
    public void getCurrentLocationAsksForConsentThenAnswersTheDevicesLocation() throws Exception {
        LocationManager locations = activity.getSystemService(LocationManager.class);
        // The fused provider is switched on so that fixes simulated later are delivered.
        shadowOf(locations).setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        callNative("getCurrentLocation", "l1", "{}");
        // The first call shows the consent UI, and skipConsentUi is false. The permission compared
        // is the LOCATION permission type.
        LocationConsentRequest consent = startedLocationConsent(finishStarted(Activity.RESULT_OK, null));
        assertFalse(consent.skipConsentUi);
        assertEquals(PermissionType.LOCATION.a(), consent.permission);

        // The simulated fix reaches the plugin's listener. Idling lets it answer with that fix's
        // coordinates.
        shadowOf(locations).simulateLocation(location(12.97, 77.59));
        ShadowLooper.idleMainLooper();
        JSONObject answer = answer();
        assertEquals("l1", answer.getString("requestId"));
        assertEquals(12.97, answer.getJSONObject("result").getDouble("latitude"), 1e-9);
        assertEquals(77.59, answer.getJSONObject("result").getDouble("longitude"), 1e-9);

        // The consent given counts for the next call: its screen only checks the location settings.
        callNative("getCurrentLocation", "l2", "{}");
        // On the second call skipConsentUi is true. Cancelling that screen still answers error
        // code 1.
        assertTrue(startedLocationConsent(finishStarted(Activity.RESULT_CANCELED, null)).skipConsentUi);
        assertEquals("l2", answer().getString("requestId"));
        assertEquals(1, answer().getJSONObject("error").getInt("code"));
    }

    @Test
    public void getCurrentLocationResolvesTheSettingsAndFallsBackToTheLastKnownLocation() throws Exception {
        LocationManager locations = activity.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        callNative("getCurrentLocation", "l3", "{}");
        // An immutable PendingIntent to the location settings stands in for what the consent
        // screen returns in its resolution extra.
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        finishStarted(Activity.RESULT_OK, new Intent().putExtra("resolution", resolution));
        ShadowActivity.IntentSenderRequest settings = shadowOf(activity).getLastIntentSenderRequest();
        // The plugin launches the resolution's IntentSender for a result, and it must be the same
        // sender the screen returned.
        assertEquals(resolution.getIntentSender(), settings.intentSender);

        // No fresh location within the timeout: the last known one, a minute old, answers.
        shadowOf(locations).setLastKnownLocation(LocationManager.FUSED_PROVIDER, location(1.5, 2.5));
        // Idling 60 seconds advances the looper clock before the settings result is delivered.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        shadowOf(activity).callOnActivityResult(settings.requestCode, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        // Straight after the settings result nothing is evaluated yet: the plugin is still waiting
        // for a fresh fix.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        // After ten more seconds with no fix, the answer carries the last known longitude, 2.5.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("l3", answer().getString("requestId"));
        assertEquals(2.5, answer().getJSONObject("result").getDouble("longitude"), 1e-9);

        // With none known either, the page gets an error.
        shadowOf(locations).setLastKnownLocation(LocationManager.FUSED_PROVIDER, null);
        // No last known fix is set, and the consent screen returns OK without a resolution. Ten
        // seconds later the page gets error code 15.
        callNative("getCurrentLocation", "l4", "{}");
        finishStarted(Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("l4", answer().getString("requestId"));
        assertEquals(15, answer().getJSONObject("error").getInt("code"));
    }

    /** Runs the main looper until the background file work has led to the condition. */
    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds. Each pass idles the main looper so
        // that results posted from background threads are handled.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition never held within the polls.
        assertTrue(done.getAsBoolean());
    }

    private File tempFile(String name, String content) throws Exception {
        // Files go in the activity's cache directory. A file with the same name is overwritten.
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void requestMediaTakesAPhotoWithTheCameraAndAnswersItsContent() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        // Registering a resolver for ACTION_IMAGE_CAPTURE makes a camera app look installed.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        callNative("requestMedia", "q1", "{\"allowedSources\":[\"camera\"],\"allowedMimeTypes\":[\"image/jpeg\"],\"cameraDirection\":\"front\"}");
        // The picker screen returns the chosen source. PHOTO leads the plugin on to the capture
        // intent.
        Intent picker = finishStarted(Activity.RESULT_OK, new Intent().putExtra("source", RequestMediaSource.PHOTO.value));

        assertEquals(activity.getPackageName() + ".REQUEST_MEDIA", picker.getAction());
        MediaPickerRequest offered = (MediaPickerRequest) mwd.parseFrom(MediaPickerRequest.DEFAULT_INSTANCE, picker.getByteArrayExtra("request"), mvr.empty());
        // The picker request carries the page's request id, the plugin name and, for camera with
        // image/jpeg, only the PHOTO source.
        assertEquals("q1", offered.id);
        assertEquals("requestMedia", offered.media.name);
        assertEquals(List.of(RequestMediaSource.PHOTO.value), offered.media.sources);
        // The capture starts after background file work, so the test polls. peek leaves the
        // request queued for finishStarted.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent capture = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // cameraDirection front sets the front-camera extra on the capture intent.
        assertTrue(capture.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false));
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Acting as the camera, the test writes bytes to the EXTRA_OUTPUT Uri's path before
        // returning OK.
        Files.write(new File(output.getPath()).toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        finishStarted(Activity.RESULT_OK, null);

        // The answer follows a background read, so the test waits for a script to be evaluated.
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        JSONObject photo = answer().getJSONObject("result");
        assertEquals("q1", answer().getString("requestId"));
        assertEquals("image/jpeg", photo.getString("mimeType"));
        // The data field is the file's content in Base64, and it decodes back to jpeg.
        assertEquals("jpeg", new String(Base64.decode(photo.getString("data"), 0), StandardCharsets.UTF_8));
    }

    @Test
    public void requestMediaKeepsFilesPickedAtOnceAsAPendingListReadByFileId() throws Exception {
        // Each call appends maxFiles or fileId plus the closing brace to this unfinished object.
        String pdf = "{\"allowedSources\":[\"files\"],\"allowedMimeTypes\":[\"application/pdf\"]";
        callNative("requestMedia", "f1", pdf + ",\"maxFiles\":2}");
        // Three files are picked, one more than maxFiles allows.
        ClipData picked = ClipData.newRawUri("files", Uri.fromFile(tempFile("a.pdf", "first")));
        picked.addItem(new ClipData.Item(Uri.fromFile(tempFile("b.pdf", "second"))));
        picked.addItem(new ClipData.Item(Uri.fromFile(tempFile("c.pdf", "third"))));
        // The first result is the picker's choice of FILES. The second delivers the ClipData from
        // ACTION_GET_CONTENT.
        finishStarted(Activity.RESULT_OK, new Intent().putExtra("source", RequestMediaSource.FILES.value));
        Intent pickedResult = new Intent();
        pickedResult.setClipData(picked);
        Intent getContent = finishStarted(Activity.RESULT_OK, pickedResult);

        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        // ACTION_GET_CONTENT allows multiple picks because maxFiles is above one.
        assertTrue(getContent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        // Only as many as maxFiles are kept.
        org.json.JSONArray files = answer().getJSONObject("result").getJSONArray("files");
        // Two entries remain, the second is b.pdf, so the list keeps the picks in order and drops
        // c.pdf.
        assertEquals(2, files.length());
        assertEquals("b.pdf", files.getJSONObject(1).getString("name"));

        // A fileId from the list reads that file without starting anything.
        callNative("requestMedia", "f2", pdf + ",\"fileId\":\"" + files.getJSONObject(1).getString("fileId") + "\"}");
        // The earlier answer is still the last script, so the wait checks the requestId rather
        // than whether a script exists.
        await(() -> {
            try {
                return answer().getString("requestId").equals("f2");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The data decodes to second, which is b.pdf's content.
        assertEquals("second", new String(Base64.decode(answer().getJSONObject("result").getString("data"), 0), StandardCharsets.UTF_8));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // An id not in the list is refused and empties the list.
        callNative("requestMedia", "f3", pdf + ",\"fileId\":\"nope\"}");
        assertEquals("Requested file is not in pending list", answer().getJSONObject("error").getString("message"));
        // a.pdf's id was valid before the refusal above. It now gets code 5.
        callNative("requestMedia", "f4", pdf + ",\"fileId\":\"" + files.getJSONObject(0).getString("fileId") + "\"}");
        assertEquals(5, answer().getJSONObject("error").getInt("code"));
        // An empty fileId is a new pick.
        callNative("requestMedia", "f5", pdf + ",\"maxFiles\":2,\"fileId\":\"\"}");
        // With an empty fileId the picker is started again.
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void requestMediaRefusesBadArgumentsAndReportsCancelAndMissingCamera() throws Exception {
        // gallery is not an accepted source, which gives code 5.
        callNative("requestMedia", "e1", "{\"allowedSources\":[\"gallery\"],\"allowedMimeTypes\":[\"image/jpeg\"]}");
        assertEquals(5, answer().getJSONObject("error").getInt("code"));
        // An empty mime type list gives the message Request is invalid.
        callNative("requestMedia", "e2", "{\"allowedMimeTypes\":[]}");
        assertEquals("Request is invalid.", answer().getJSONObject("error").getString("message"));
        // Files with no mime types gives code 15, and none of the three calls starts anything.
        callNative("requestMedia", "e3", "{\"allowedSources\":[\"files\"]}");
        assertEquals(15, answer().getJSONObject("error").getInt("code"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Without allowedSources the picker still starts. Cancelling it gives code 3.
        callNative("requestMedia", "e4", "{\"allowedMimeTypes\":[\"video/*\"]}");
        finishStarted(Activity.RESULT_CANCELED, null);
        assertEquals("e4", answer().getString("requestId"));
        assertEquals(3, answer().getJSONObject("error").getInt("code"));
        // A source the picker was not offered (no photo for videos only) fails.
        callNative("requestMedia", "e5", "{\"allowedMimeTypes\":[\"video/*\"]}");
        // Returning a source that was not offered fails with code 15.
        finishStarted(Activity.RESULT_OK, new Intent().putExtra("source", RequestMediaSource.PHOTO.value));
        assertEquals(15, answer().getJSONObject("error").getInt("code"));
        // No camera app on the phone.
        callNative("requestMedia", "e6", "{\"allowedMimeTypes\":[\"video/*\"]}");
        finishStarted(Activity.RESULT_OK, new Intent().putExtra("source", RequestMediaSource.VIDEO.value));
        await(() -> {
            try {
                return answer().getString("requestId").equals("e6");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(11, answer().getJSONObject("error").getInt("code"));
    }

    /** The message the page got last as its 'microappMessage' event's detail. */
    private JSONObject microappMessage() throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The unwrapping is the same as in answer(), but this event is the microappMessage one,
        // not nativeBridge.
        assertTrue(script, script.startsWith("window.dispatchEvent(new CustomEvent('microappMessage', {detail: JSON.parse("));
        String quoted = script.substring(script.indexOf("JSON.parse(") + 11, script.lastIndexOf(")}));"));
        return new JSONObject(new JSONObject("{\"a\":" + quoted + "}").getString("a"));
    }

    @Test
    public void identityCancelledIsKeptAndAnsweredToTheNextIdentityRequest() throws Exception {
        callNative("onIdentityLifecycleEvent", "i1", "{\"name\":\"identity-request-cancelled\"}");

        // A cancellation reaches the page as a microappMessage, with a 20 second timeout and an
        // empty microappId.
        JSONObject message = microappMessage();
        assertEquals(20, message.getInt("timeoutSeconds"));
        assertEquals("", message.getString("microappId"));
        JSONObject result = message.getJSONObject("methodResult");
        assertEquals("getIdentity", result.getString("methodName"));
        assertFalse(result.getBoolean("success"));
        // The failed getIdentity result has failureReason 1.
        assertEquals(1, result.getInt("failureReason"));

        callNative("onIdentityLifecycleEvent", "i2", "{\"name\":\"identity-requested\"}");
        JSONObject answer = answer();
        // A later identity-requested call is answered through nativeBridge with state 4.
        assertEquals("i2", answer.getString("requestId"));
        assertEquals(4, answer.getJSONObject("result").getInt("state"));
    }

    @Test
    public void identityErrorsGiveTheirFailureReasonsAndGsiErrors() throws Exception {
        callNative("onIdentityLifecycleEvent", "i3", "{\"name\":\"identity-success\"}");
        JSONObject success = microappMessage().getJSONObject("methodResult");
        assertTrue(success.getBoolean("success"));
        // A success result has no failureReason key.
        assertFalse(success.has("failureReason"));

        callNative("onIdentityLifecycleEvent", "i4", "{\"name\":\"identity-error\",\"data\":{\"error\":\"network-timeout\"}}");
        // network-timeout gives reason 3.
        assertEquals(3, microappMessage().getJSONObject("methodResult").getInt("failureReason"));
        callNative("onIdentityLifecycleEvent", "i5", "{\"name\":\"identity-error-ui-closed\"}");
        // identity-error-ui-closed gives reason 0.
        assertEquals(0, microappMessage().getJSONObject("methodResult").getInt("failureReason"));
        callNative("onIdentityLifecycleEvent", "i6", "{\"name\":\"identity-error\",\"data\":{\"error\":\"popup-blocked\"}}");
        // popup-blocked gives reason 2.
        assertEquals(2, microappMessage().getJSONObject("methodResult").getInt("failureReason"));

        callNative("onIdentityLifecycleEvent", "i7", "{\"name\":\"identity-gsi-credential-error\",\"data\":{\"responseCode\":\"16\"}}");
        JSONObject gsi = microappMessage().getJSONObject("methodResult");
        // A GSI credential error gives reason 2. Its responseCode is passed through as the string
        // "16", with errorType 2.
        assertEquals(2, gsi.getInt("failureReason"));
        assertEquals("16", gsi.getJSONObject("gsiError").getString("responseCode"));
        assertEquals(2, gsi.getJSONObject("gsiError").getInt("errorType"));
    }

    /** A deep link of the app to the screen named, as a page would have it. */
    private String merchantUrl(String screen) {
        // The screen name is set on a Destination, which becomes the destination of a
        // DestinationRequest.
        mvy destination = Destination.DEFAULT_INSTANCE.newBuilder();
        ((Destination) destination.instance).screen = screen;
        mvy request = DestinationRequest.DEFAULT_INSTANCE.newBuilder();
        ((DestinationRequest) request.instance).destination_ = (Destination) destination.build();
        // The request is serialized to bytes for the URL.
        byte[] bytes = ((DestinationRequest) request.build()).toByteArray();
        // The bytes are Base64 without line breaks, URI-encoded, in the destination query of an
        // android-app URL for this package.
        return "android-app://" + activity.getPackageName() + "/open?destination=" + Uri.encode(Base64.encodeToString(bytes, Base64.NO_WRAP));
    }

    private void installActivityFor(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = "Screen";
        // The package manager now resolves the intent to an activity named Screen in that package,
        // so the intent counts as handled.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void navigateToUrlOpensTheDeepLinksScreenAndAnswersWhenItReturns() throws Exception {
        Account account = new Account("merchant@example.com", "com.google");
        shadowOf(AccountManager.get(activity)).addAccount(account);
        // LOAN_HUB must resolve to LoanHubActivity, and the started screen gets the device's
        // account in its account extra.
        callNative("navigateToUrl", "n1", "{\"url\":\"" + merchantUrl("LOAN_HUB") + "\"}");
        Intent screen = finishStarted(Activity.RESULT_OK, null);

        assertEquals(LoanHubActivity.class.getName(), screen.resolveActivity(activity.getPackageManager()).getClassName());
        assertEquals(account, screen.getParcelableExtra("account"));
        assertEquals("n1", answer().getString("requestId"));
        assertEquals(0, answer().getJSONObject("result").length());
    }

    @Test
    public void navigateToUrlOpensWebPagesAndRefusesWhatNothingShows() throws Exception {
        // An https URL that something handles is started with startActivity, not for a result, and
        // is answered at once.
        installActivityFor(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/offer")), "browser.app");
        callNative("navigateToUrl", "n2", "{\"url\":\"https://example.com/offer\"}");
        assertEquals("n2", answer().getString("requestId"));
        assertTrue(answer().has("result"));
        assertEquals(Uri.parse("https://example.com/offer"), shadowOf(activity).getNextStartedActivity().getData());

        // tel: has no handler in this test, so it gets code 15.
        callNative("navigateToUrl", "n3", "{\"url\":\"tel:12345\"}");
        assertEquals(15, answer().getJSONObject("error").getInt("code"));
        // An unknown screen, a URL with no destination query and a destination that cannot be
        // parsed each get their own message.
        callNative("navigateToUrl", "n4", "{\"url\":\"" + merchantUrl("NO_SUCH_SCREEN") + "\"}");
        assertEquals("Failed to create intent for given destination", answer().getJSONObject("error").getString("message"));
        callNative("navigateToUrl", "n5", "{\"url\":\"android-app://" + activity.getPackageName() + "/open\"}");
        assertEquals("No destination specified in merchant app url", answer().getJSONObject("error").getString("message"));
        callNative("navigateToUrl", "n7", "{\"url\":\"android-app://" + activity.getPackageName() + "/open?destination=A\"}");
        assertEquals("Failed to parse destination specified in merchant app url", answer().getJSONObject("error").getString("message"));
        // A missing url is refused with code 5.
        callNative("navigateToUrl", "n6", "{}");
        assertEquals("n6", answer().getString("requestId"));
        assertEquals(5, answer().getJSONObject("error").getInt("code"));
    }

    @Test
    public void loanRepaymentPermissionShowsTheScreenForTheApplication() throws Exception {
        // googleApplicationId becomes the request's application id on the
        // LOAN_REPAYMENT_PERMISSION screen.
        callNative("loan/requestLoanRepaymentPermission", "k1", "{\"googleApplicationId\":\"application-7\"}");
        Intent screen = finishStarted(Activity.RESULT_OK, null);

        assertEquals(activity.getPackageName() + ".LOAN_REPAYMENT_PERMISSION", screen.getAction());
        LoanPermissionRequest request = (LoanPermissionRequest) mwd.parseFrom(LoanPermissionRequest.DEFAULT_INSTANCE, screen.getByteArrayExtra("request"), mvr.empty());
        assertEquals("application-7", request.applicationId_);
        assertEquals("k1", answer().getString("requestId"));
        assertEquals(0, answer().getJSONObject("result").length());

        // The key applicationId alone is refused, and nothing is started.
        callNative("loan/requestLoanRepaymentPermission", "k2", "{\"applicationId\":\"application-7\"}");
        assertEquals("k2", answer().getString("requestId"));
        assertEquals("Failed to find google application id in request", answer().getJSONObject("error").getString("message"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @After
    public void stopMerchantServer() {
        // Shuts down the in-process server by name after each test, so a server one test started
        // cannot answer the next.
        InProcessServer.shutdown(MerchantStubProvider.SERVER_NAME);
    }

    /**
     * The headers of each call the stub server received, in order.
     */
    private final List<Map<String, String>> serverHeaders = new ArrayList<>();

    @Test
    public void createApplicationSendsTheApplicationToTheMerchantServerAndAnswersItsReply() throws Exception {
        shadowOf(AccountManager.get(activity)).addAccount(new Account("merchant@example.com", "com.google"));
        // The stub echoes the request data and the submitted flag into its response JSON, so the
        // test sees what the plugin sent.
        InProcessServer.start(MerchantStubProvider.SERVER_NAME).addMethod(PaisaFrontendMerchantServiceGrpc.SERVICE_NAME + "/CreateLoanApplication", (headers, bytes) -> {
            serverHeaders.add(headers);
            CreateLoanApplicationRequest request = (CreateLoanApplicationRequest) mwd.parseFrom(CreateLoanApplicationRequest.DEFAULT_INSTANCE, bytes, mvr.empty());
            mvy response = CreateLoanApplicationResponse.DEFAULT_INSTANCE.newBuilder();
            ((CreateLoanApplicationResponse) response.instance).responseData = "{\"created\":" + request.requestData + ",\"submitted\":" + request.submitted + "}";
            return ((CreateLoanApplicationResponse) response.build()).toByteArray();
        });
        // The page's args go out as the request data.
        callNative("loan/createApplication", "a1", "{\"amount\":50000}");

        JSONObject answer = answer();
        assertEquals("a1", answer.getString("requestId"));
        assertEquals(50000, answer.getJSONObject("result").getJSONObject("created").getInt("amount"));
        // submitted must be false for a create call.
        assertFalse(answer.getJSONObject("result").getBoolean("submitted"));
        // The call carries the device account's name in its account header.
        assertEquals("merchant@example.com", serverHeaders.get(0).get("account"));
    }

    @Test
    public void updateApplicationAnswersTheServersReplyOrItsFailure() throws Exception {
        // With no server started yet, the call fails with code 15.
        callNative("loan/updateApplication", "u1", "{\"step\":2}");
        assertEquals("u1", answer().getString("requestId"));
        assertEquals(15, answer().getJSONObject("error").getInt("code"));

        InProcessServer.start(MerchantStubProvider.SERVER_NAME).addMethod(PaisaFrontendMerchantServiceGrpc.SERVICE_NAME + "/UpdateLoanApplication", (headers, bytes) -> {
            UpdateLoanApplicationRequest request = (UpdateLoanApplicationRequest) mwd.parseFrom(UpdateLoanApplicationRequest.DEFAULT_INSTANCE, bytes, mvr.empty());
            // The stub refuses drafts and data without step with status 3. Its message reaches the
            // page as the error message.
            if (request.isDraft_ || !request.data_.contains("step")) {
                throw new StatusException(3, "No step");
            }
            mvy response = UpdateLoanApplicationResponse.DEFAULT_INSTANCE.newBuilder();
            ((UpdateLoanApplicationResponse) response.instance).responseData = "{\"updated\":" + request.data_ + "}";
            return ((UpdateLoanApplicationResponse) response.build()).toByteArray();
        });
        callNative("loan/updateApplication", "u2", "{\"step\":2}");
        // With a server, the step from the page is echoed back in the updated object.
        assertEquals(2, answer().getJSONObject("result").getJSONObject("updated").getInt("step"));
        callNative("loan/updateApplication", "u3", "{}");
        assertEquals("u3", answer().getString("requestId"));
        assertEquals("No step", answer().getJSONObject("error").getString("message"));
    }

    /** Starts the merchant server with a method that answers the merchant data the request's nonce is bound to. */
    private void serveMerchantData(String method, String data) {
        // The stub echoes the request's nonce so tests can see it was forwarded.
        InProcessServer.start(MerchantStubProvider.SERVER_NAME).addMethod(PaisaFrontendMerchantServiceGrpc.SERVICE_NAME + "/" + method, (headers, bytes) -> {
            MerchantDataRequest request = (MerchantDataRequest) mwd.parseFrom(MerchantDataRequest.DEFAULT_INSTANCE, bytes, mvr.empty());
            mvy response = MerchantDataResponse.DEFAULT_INSTANCE.newBuilder();
            ((MerchantDataResponse) response.instance).responseData = "{\"data\":\"" + data + "\",\"nonce\":\"" + request.nonce + "\"}";
            return ((MerchantDataResponse) response.build()).toByteArray();
        });
    }

    @Test
    public void getBusinessInfoAsksTheMerchantOnceThenAnswersTheServersInfo() throws Exception {
        serveMerchantData("GetBusinessInfo", "Corner Shop");
        callNative("getBusinessInfo", "b1", "{\"nonce\":\"n-1\"}");
        Intent screen = finishStarted(Activity.RESULT_OK, null);

        // The first call shows the MICROAPP_PERMISSION screen for the business-info permission.
        assertEquals(activity.getPackageName() + ".MICROAPP_PERMISSION", screen.getAction());
        MicroappPermissionRequest asked = (MicroappPermissionRequest) mwd.parseFrom(MicroappPermissionRequest.DEFAULT_INSTANCE, screen.getByteArrayExtra("request"), mvr.empty());
        assertEquals(PermissionType.MERCHANT_BUSINESS_INFO.a(), asked.permission);
        assertEquals("b1", answer().getString("requestId"));
        // The answer comes after the grant: the server's data together with the page's nonce.
        assertEquals("Corner Shop", answer().getJSONObject("result").getString("data"));
        assertEquals("n-1", answer().getJSONObject("result").getString("nonce"));

        // The permission granted counts for the next call, which asks no one.
        await(() -> activity.getSharedPreferences("microapp_permissions", 0).getInt(PermissionType.MERCHANT_BUSINESS_INFO.a() + "/", 0) == 5);
        // skipPrompt with the saved grant starts no screen, and the answer carries the new nonce.
        callNative("getBusinessInfo", "b2", "{\"nonce\":\"n-2\",\"skipPrompt\":true}");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("n-2", answer().getJSONObject("result").getString("nonce"));
    }

    @Test
    public void merchantDataIsRefusedWithoutPermissionNonceOrServer() throws Exception {
        // skipPrompt without a grant gives code 7.
        callNative("getBusinessRegistration", "g1", "{\"nonce\":\"n\",\"skipPrompt\":true}");
        assertEquals("g1", answer().getString("requestId"));
        assertEquals(7, answer().getJSONObject("error").getInt("code"));
        // A missing nonce is refused with its own message before any screen is started.
        callNative("getCreditProfile", "g2", "{\"skipPrompt\":true}");
        assertEquals("Failded to find nonce in request", answer().getJSONObject("error").getString("message"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Cancelling the permission screen gives code 1.
        callNative("getCreditProfile", "g3", "{\"nonce\":\"n\"}");
        finishStarted(Activity.RESULT_CANCELED, null);
        assertEquals("g3", answer().getString("requestId"));
        assertEquals(1, answer().getJSONObject("error").getInt("code"));
        // Granted, but no merchant server to ask.
        callNative("getBusinessRegistration", "g4", "{\"nonce\":\"n\"}");
        finishStarted(Activity.RESULT_OK, null);
        assertEquals("g4", answer().getString("requestId"));
        assertEquals(15, answer().getJSONObject("error").getInt("code"));
    }

    @Test
    public void getCreditProfileAnswersTheServersProfileOnceGranted() throws Exception {
        // Once granted, the credit profile is the server's data.
        serveMerchantData("GetCreditProfile", "good standing");
        callNative("getCreditProfile", "g5", "{\"nonce\":\"c-5\"}");
        finishStarted(Activity.RESULT_OK, null);
        assertEquals("g5", answer().getString("requestId"));
        assertEquals("good standing", answer().getJSONObject("result").getString("data"));
    }

    @Test
    public void getLoanOfferAsksTheMerchantServerWithThePagesData() throws Exception {
        // The stub doubles the amount from the page's JSON, so 25000 gives an offer of 50000.
        InProcessServer.start(MerchantStubProvider.SERVER_NAME).addMethod(PaisaFrontendMerchantServiceGrpc.SERVICE_NAME + "/GetLoanOffer", (headers, bytes) -> {
            GetLoanOfferRequest request = (GetLoanOfferRequest) mwd.parseFrom(GetLoanOfferRequest.DEFAULT_INSTANCE, bytes, mvr.empty());
            int amount = new JSONObject(request.requestData).getInt("amount");
            mvy response = GetLoanOfferResponse.DEFAULT_INSTANCE.newBuilder();
            ((GetLoanOfferResponse) response.instance).responseData = "{\"offer\":" + amount * 2 + "}";
            return ((GetLoanOfferResponse) response.build()).toByteArray();
        });
        callNative("loan/getLoanOffer", "o1", "{\"amount\":25000}");
        assertEquals("o1", answer().getString("requestId"));
        assertEquals(50000, answer().getJSONObject("result").getInt("offer"));

        // Empty args have no amount, so the stub's getInt throws and the page gets code 15.
        callNative("loan/getLoanOffer", "o2", "{}");
        assertEquals("o2", answer().getString("requestId"));
        assertEquals(15, answer().getJSONObject("error").getInt("code"));
    }
}
