/*
 * Drives the permissions plugin registered on MainActivity's Flutter engine by encoding method
 * calls with StandardMethodCodec, sending them to its channel as Dart would, and decoding the
 * reply envelope. Status answers are integers that the tests compare against fixed values after
 * changing grants, rationale or system flags through Robolectric shadows. Requests that need a
 * dialog or a settings screen reply only later: send hands back an empty holder, answer or
 * receiveResult finishes the screen, and only then is the holder filled. Failures come back as
 * FlutterException carrying the plugin's error code.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The permissions plugin as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsPluginTest {
    /**
     * The channel name the plugin listens on; calls sent under another name would not reach it.
     */
    private static final String CHANNEL = "plugins.flutter.io/permissions";

    private MainActivity activity;
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // A fresh activity per test, fully set up so its engine and plugins are attached before
        // any call.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends a call; the returned reference holds the reply once the plugin answers. */
    private AtomicReference<ByteBuffer> send(String method, String permissionName) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // The argument map holds only permissionName, or is null for calls that take no name, such
        // as the settings shortcuts.
        Object args = permissionName == null ? null : Collections.singletonMap("permissionName", permissionName);
        // dartToPlatform delivers the bytes as if they came from Dart, and the reply callback
        // stores the raw envelope; a holder that is still null means the plugin has not answered
        // yet.
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(CHANNEL,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args)), reply::set);
        return reply;
    }

    private static Object decode(AtomicReference<ByteBuffer> reply) {
        // decodeEnvelope returns the success value or throws FlutterException with the error code,
        // which the error tests catch.
        return StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get());
    }

    private Object call(String method, String permissionName) {
        // Suits only calls answered at once; a call that waits on a dialog has no reply yet when
        // decode runs.
        return decode(send(method, permissionName));
    }

    /** Answers the pending permission dialog, granting or denying every permission in it. */
    private String[] answer(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Takes the latest request recorded by the shadow and checks that the plugin used request
        // code 123 for it.
        assertEquals(123, request.requestCode);
        if (granted) {
            // Grants are applied to the app before the result is delivered, so the plugin's checks
            // made on the result see them granted.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same result: 0 when granted and -1 when denied, the
        // values of PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        Arrays.fill(results, granted ? 0 : -1);
        // The system's permission screen answers; the activity hands that to onRequestPermissionsResult.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Returns the requested permissions so callers can check which manifest permissions one
        // name asked for.
        return request.requestedPermissions;
    }

    @Test
    public void checkPermissionReportsNotAskedThenGranted() {
        // Before any grant camera reports 1; once the shadow grants CAMERA it reports 2.
        assertEquals(1, call("checkPermission", "camera"));
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertEquals(2, call("checkPermission", "camera"));
    }

    @Test
    public void everyMappedNameChecksAgainstItsPermission() {
        // Grants accumulate over the loop, so each name reporting 1 before its own grant shows
        // that none of the earlier grants satisfies it; insertion order fixes that sequence.
        Map<String, String> names = new LinkedHashMap<>();
        names.put("fitness", "android.permission.ACTIVITY_RECOGNITION");
        names.put("sendSms", "android.permission.SEND_SMS");
        names.put("receiveSms", "android.permission.RECEIVE_SMS");
        names.put("readSms", "android.permission.READ_SMS");
        names.put("readPhoneNumbers", "android.permission.READ_PHONE_NUMBERS");
        names.put("bluetoothConnect", "android.permission.BLUETOOTH_CONNECT");
        names.put("bluetoothScan", "android.permission.BLUETOOTH_SCAN");
        names.put("contacts", "android.permission.READ_CONTACTS");
        names.put("recordAudio", "android.permission.RECORD_AUDIO");
        names.put("readPhoneState", "android.permission.READ_PHONE_STATE");
        names.put("calendar", "android.permission.READ_CALENDAR");
        names.put("readAudio", "android.permission.READ_MEDIA_AUDIO");
        names.put("backgroundLocation", "android.permission.ACCESS_BACKGROUND_LOCATION");
        for (Map.Entry<String, String> name : names.entrySet()) {
            // The name is the failure message, so a failing entry is identified.
            assertEquals(name.getKey(), 1, call("checkPermission", name.getKey()));
            shadowOf(app).grantPermissions(name.getValue());
            assertEquals(name.getKey(), 2, call("checkPermission", name.getKey()));
        }
        // From API 30 storage writes need no grant.
        for (String name : new String[] {"photos", "addOnlyPhotos", "writeExternalStorage", "postNotification"}) {
            // These names report 2 with nothing granted; the notification test shows
            // postNotification reporting 1 once notifications are disabled.
            assertEquals(name, 2, call("checkPermission", name));
        }
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // Battery optimization is not a runtime grant: its state comes from PowerManager, so the
        // shadow's ignoring flag for this package moves it from 1 to 2.
        assertEquals(1, call("checkPermission", "ignoreBatteryOptimizations"));
        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(2, call("checkPermission", "ignoreBatteryOptimizations"));
    }

    @Test
    public void checkPermissionV2TellsForegroundLocationFromNone() {
        // checkPermissionV2 answers with other values: 4 with no location grant, and camera, never
        // granted in this test, also stays 4.
        assertEquals(4, call("checkPermissionV2", "location"));
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        // A coarse foreground grant alone gives backgroundLocation 3 rather than the ungranted 4.
        assertEquals(3, call("checkPermissionV2", "backgroundLocation"));
        assertEquals(4, call("checkPermissionV2", "camera"));
    }

    @Test
    public void requestPermissionAnswersAfterTheDialog() {
        AtomicReference<ByteBuffer> reply = send("requestPermission", "camera");
        // The reply stays null while the dialog is open; the plugin answers only when the result
        // arrives.
        assertNull(reply.get());
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, answer(true));
        assertEquals(2, decode(reply));
        // Granted already: no second dialog.
        assertEquals(2, call("requestPermission", "camera"));
    }

    @Test
    public void deniedWithoutRationaleIsPermanentlyDenied() {
        AtomicReference<ByteBuffer> reply = send("requestPermission", "contacts");
        // Denying while the shadow reports no rationale gives 4, both in the reply and in the
        // later check.
        answer(false);
        assertEquals(4, decode(reply));
        assertEquals(4, call("checkPermission", "contacts"));
        // Once rationale should be shown, the same denied permission reports 1 again, so the
        // status depends on the rationale flag and not on the grant alone.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_CONTACTS", true);
        assertEquals(true, call("shouldShowRequestPermissionRationale", "contacts"));
        assertEquals(1, call("checkPermission", "contacts"));
    }

    @Test
    public void locationRequestAsksForegroundThenBackgroundAlone() {
        AtomicReference<ByteBuffer> reply = send("requestPermission", "location");
        // location asks for fine and coarse in one dialog, in that order, and answers 3; asking
        // again while granted answers 3 at once with no dialog.
        assertArrayEquals(new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, answer(true));
        assertEquals(3, decode(reply));
        assertEquals(3, call("requestPermission", "location"));

        reply = send("requestPermission", "backgroundLocation");
        // backgroundLocation then gets a dialog of its own holding only
        // ACCESS_BACKGROUND_LOCATION, and answers 2.
        assertArrayEquals(new String[] {"android.permission.ACCESS_BACKGROUND_LOCATION"}, answer(true));
        assertEquals(2, decode(reply));
    }

    @Test
    public void readPhotosAsksForImagesAndVideo() {
        AtomicReference<ByteBuffer> reply = send("requestPermission", "readPhotos");
        // readPhotos asks for images and video together in one dialog.
        assertArrayEquals(new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, answer(true));
        assertEquals(2, decode(reply));
    }

    @Test
    public void notificationRequestWhenDisabled() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled, postNotification reports 1 and a request opens the
        // POST_NOTIFICATIONS dialog.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertEquals(1, call("checkPermission", "postNotification"));
        AtomicReference<ByteBuffer> reply = send("requestPermission", "postNotification");
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, answer(true));
        assertEquals(2, decode(reply));
    }

    @Test
    public void batteryOptimizationRequestAnswersFromTheSettingsScreen() {
        AtomicReference<ByteBuffer> reply = send("requestPermission", "ignoreBatteryOptimizations");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // This request opens a system settings screen with request code 100 and a package URI for
        // this app, instead of a permission dialog.
        assertEquals(100, started.requestCode);
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", started.intent.getAction());
        assertEquals("package:" + app.getPackageName(), started.intent.getDataString());
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // The ignore flag is set before the screen returns, so the plugin's check on return finds
        // it.
        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Another screen's result leaves the request waiting.
        shadowOf(activity).callOnActivityResult(4242, Activity.RESULT_OK, null);
        // Only the result for the screen the plugin started answers the pending call.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(2, decode(reply));
    }

    @Test
    public void fullScreenIntentRequestOpensItsSettingsScreen() {
        AtomicReference<ByteBuffer> reply = send("requestPermission", "fullScreenIntent");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // fullScreenIntent opens its own settings screen with request code 101.
        assertEquals(101, started.requestCode);
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", started.intent.getAction());
        // Still not allowed when the screen is left: not granted.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(4, decode(reply));
    }

    @Test
    public void settingsShortcutsOpenTheirScreens() {
        // Each shortcut answers null at once and starts an activity with the expected settings
        // action.
        String[][] shortcuts = {
            {"goToSettings", "android.settings.APPLICATION_DETAILS_SETTINGS"},
            {"goToNotificationSettings", "android.settings.APP_NOTIFICATION_SETTINGS"},
            {"goToBatteryOptimizationSettings", "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"},
            {"goToFullScreenIntentSettings", "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT"},
        };
        for (String[] shortcut : shortcuts) {
            assertNull(call(shortcut[0], null));
            // Reading the next started intent after each call pairs every shortcut with its own
            // screen.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(shortcut[1], started.getAction());
        }
    }

    @Test
    public void unknownPermissionNameIsAnArgumentError() {
        try {
            // An unknown name fails with ARGUMENT_ERROR; reaching fail would mean it answered
            // normally.
            call("checkPermission", "telepathy");
            fail();
        } catch (FlutterException e) {
            assertEquals("ARGUMENT_ERROR", e.code);
        }
    }

    @Test
    public void requestWithoutActivityIsAStateError() {
        // Detaching the engine's plugins from the activity leaves the plugin with no activity, so
        // a request then fails with STATE_ERROR.
        activity.getFlutterEngine().getPlugins().detachFromActivity();
        try {
            call("requestPermission", "camera");
            fail();
        } catch (FlutterException e) {
            assertEquals("STATE_ERROR", e.code);
        }
    }
}
