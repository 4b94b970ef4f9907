/*
 * Drives the merchant notification plugin the way Dart would: each call encodes a MethodCall with
 * the standard codec and sends it to the plugin's channel on the launcher activity's Flutter
 * engine. The reply envelope is then decoded: null means success, an error envelope surfaces as a
 * FlutterException, and a missing reply is reported as notImplemented. The tests then inspect,
 * through Robolectric shadows, what the platform recorded: posted notifications, started and
 * stopped services, running services, keyguard state and channel importance. KeepAliveService and
 * the plugin's inner ForegroundService are also built directly to check their foreground
 * lifecycle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;
import com.google.nbu.paisa.flutter.plugins.merchantcustomnotification.KeepAliveService;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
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
import org.robolectric.android.controller.ServiceController;

/** The merchant notification plugin as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class MerchantCustomNotificationPluginTest {
    /**
     * Must equal the channel name the plugin registers its handler under.
     */
    private static final String CHANNEL = "plugins.gpay.google.com/merchant_custom_notification";

    private MainActivity activity;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        notifications = app.getSystemService(NotificationManager.class);
    }

    /**
     * The test reads the reply right after dartToPlatform returns, so it relies on the handler
     * answering in the same call. A null buffer means no result was sent and becomes the string
     * notImplemented; otherwise decodeEnvelope returns the success value or throws
     * FlutterException.
     */
    private Object call(String method, Object args) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(CHANNEL,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args)), reply::set);
        return reply.get() == null ? "notImplemented" : StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get());
    }

    private static Map<String, Object> foregroundArgs() {
        Map<String, Object> args = new HashMap<>();
        args.put("notificationTitle", "Accepting payments");
        args.put("notificationText", "Payments are announced");
        args.put("isSilent", true);
        args.put("notificationIntentUri", "app://home");
        args.put("notificationActionTitleList", Arrays.asList("Stop", "Open"));
        args.put("notificationActionIntentUriList", Arrays.asList("app://stop", "app://open"));
        return args;
    }

    /**
     * Payment success arguments; the amount holds non-ASCII escapes that must arrive unchanged in
     * the intent extras.
     */
    private static Map<String, Object> paymentArgs() {
        Map<String, Object> args = new HashMap<>();
        args.put("notificationTitle", "Payment received");
        args.put("paymentSuccessAmount", "\u20b9\u00a0250");
        args.put("paymentSuccessPayerName", "Asha");
        args.put("paymentSuccessShowDetailsButtonTitle", "Details");
        args.put("paymentSuccessShowDetailsButtonCtaIntentUri", "app://payment/42");
        args.put("paymentSuccessReceivedFromLabel", "Received from");
        args.put("paymentSuccessClosePageText", "Close");
        return args;
    }

    @Test
    public void setForegroundServiceNotificationPostsTheOngoingNotification() {
        assertNull(call("setForegroundServiceNotification", foregroundArgs()));

        // Posted under id 10001, the same id both services use below for their foreground
        // notification.
        Notification posted = shadowOf(notifications).getNotification(10001);
        assertEquals("all", posted.getChannelId());
        assertEquals("Accepting payments", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("service", posted.category);
        // The small icon is checked by its raw resource id.
        assertEquals(2131230952, posted.getSmallIcon().getResId());
        // Ongoing means the user can't swipe it away, and only-alert-once keeps reposts from
        // alerting again.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue((posted.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        assertEquals(2, posted.actions.length);
        assertEquals("Open", posted.actions[1].title.toString());
        // Each action's PendingIntent wraps an intent with the action's URI as data, aimed at
        // DeepLinkIntentFilter.
        Intent open = shadowOf(posted.actions[1].actionIntent).getSavedIntent();
        assertEquals("app://open", open.getDataString());
        assertEquals("com.google.nbu.paisa.flutter.manzana.app.DeepLinkIntentFilter", open.getComponent().getClassName());
    }

    @Test
    public void startForegroundServiceRunsKeepAliveServiceInTheForeground() {
        assertNull(call("startForegroundService", foregroundArgs()));

        // The plugin only asks for the start; Robolectric does not run started services, so the
        // service is built by hand from the same intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class, started).create().startCommand(0, 1);
        // The service goes foreground with id 10001 and the title from the call, so the
        // notification data reaches it through the start intent.
        assertEquals(10001, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals("Accepting payments", shadowOf(controller.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Destroying the service takes it out of the foreground.
        controller.destroy();
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }

    @Test
    public void stopForegroundServiceStopsKeepAliveService() {
        // No arguments are needed; the stop request names KeepAliveService by component.
        assertNull(call("stopForegroundService", null));
        assertEquals(KeepAliveService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void isForegroundServiceRunningLooksForKeepAliveService() {
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        // With no running services reported, the answer is false.
        assertEquals(false, call("isForegroundServiceRunning", null));

        ActivityManager.RunningServiceInfo other = new ActivityManager.RunningServiceInfo();
        other.service = new ComponentName(app, "other.Service");
        ActivityManager.RunningServiceInfo keepAlive = new ActivityManager.RunningServiceInfo();
        keepAlive.service = new ComponentName(app, KeepAliveService.class);
        // The answer turns true once KeepAliveService is among the running services, whatever
        // other entries the list holds.
        shadowOf(activityManager).setServices(Arrays.asList(other, keepAlive));
        assertEquals(true, call("isForegroundServiceRunning", null));
    }

    @Test
    public void launchPaymentSuccessFullScreenIntentPostsTheFullScreenNotificationWhenLocked() {
        // A locked keyguard is one of the conditions for the full-screen notification.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertNull(call("launchPaymentSuccessFullScreenIntent", paymentArgs()));

        // Looked up by tag with id 0 on its own channel; it has category msg and is auto-cancelled
        // on tap.
        Notification posted = shadowOf(notifications).getNotification("FULL_SCREEN_NOTIFICATION_TAG", 0);
        assertEquals("FULL_SCREEN_NOTIFICATION_CHANNEL_ID", posted.getChannelId());
        assertEquals("msg", posted.category);
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The full-screen intent opens the payment success activity with the call's arguments as
        // string extras, and the content intent opens MainActivity with the details button URI as
        // data.
        Intent screen = shadowOf(posted.fullScreenIntent).getSavedIntent();
        assertEquals("com.google.nbu.paisa.flutter.manzana.app.notification.PaymentSuccessFullScreenNotificationActivity", screen.getComponent().getClassName());
        assertEquals("Asha", screen.getStringExtra("paymentSuccessPayerName"));
        assertEquals("\u20b9\u00a0250", screen.getStringExtra("paymentSuccessAmount"));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("app://payment/42", tap.getDataString());
    }

    @Test
    public void paymentSuccessIsShownOnlyWhenLockedEnabledAndTheChannelIsLoud() {
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        // Unlocked: nothing is shown, and the reply is still success.
        assertNull(call("launchPaymentSuccessFullScreenIntent", paymentArgs()));
        shadowOf(keyguard).setKeyguardLocked(true);
        // Notifications turned off.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertNull(call("launchPaymentSuccessFullScreenIntent", paymentArgs()));
        shadowOf(notifications).setNotificationsEnabled(true);
        // The user lowered the channel's importance below 3.
        notifications.getNotificationChannel("FULL_SCREEN_NOTIFICATION_CHANNEL_ID").setImportance(NotificationManager.IMPORTANCE_LOW);
        assertNull(call("launchPaymentSuccessFullScreenIntent", paymentArgs()));
        // None of the three calls posted anything, yet each still replied success; the channel
        // must already exist for getNotificationChannel to find it.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void callsWithoutTheirArgumentsAnswerErrorsAndUnknownMethodsNotImplemented() {
        // Without isSilent the call replies with error code "error" instead of using a default.
        Map<String, Object> noSilent = foregroundArgs();
        noSilent.remove("isSilent");
        try {
            call("setForegroundServiceNotification", noSilent);
            fail();
        } catch (FlutterException expected) {
            assertEquals("error", expected.code);
        }
        Map<String, Object> fewerUris = foregroundArgs();
        // Fewer URIs than action titles makes startForegroundService reply "error".
        fewerUris.put("notificationActionIntentUriList", Collections.singletonList("app://stop"));
        try {
            call("startForegroundService", fewerUris);
            fail();
        } catch (FlutterException expected) {
            assertEquals("error", expected.code);
        }
        // An unknown method gets no reply, which call reports as notImplemented; none of the calls
        // here posted a notification.
        assertEquals("notImplemented", call("showBanner", null));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void keepAliveServiceNeedsItsNotificationAndStopsOnTimeout() {
        try {
            // Started with an intent lacking the notification arguments, the service throws
            // NullPointerException.
            Robolectric.buildService(KeepAliveService.class, new Intent()).create().startCommand(0, 1);
            fail();
        } catch (NullPointerException expected) {
        }
        call("startForegroundService", foregroundArgs());
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // onTimeout, the platform's callback for the foreground-service time limit, must take the
        // service out of the foreground and make it stop itself.
        controller.get().onTimeout(1, 1);
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void foregroundServiceShowsItsFallbackNotificationAndFinishes() {
        // A fallback notification on channel "all" with the same small icon is handed over as a
        // parcelable extra.
        Notification fallback = new Notification.Builder(app, "all").setSmallIcon(2131230952).build();
        Intent start = new Intent().putExtra("fallback_notification", fallback);
        // The inner ForegroundService is started with start id 3 and an intent holding only the
        // fallback.
        ServiceController<? extends Service> controller = Robolectric.buildService(
                com.google.nbu.paisa.flutter.plugins.merchantcustomnotification.MerchantCustomNotificationPlugin$ForegroundService.class, start)
                .create().startCommand(0, 3);
        // Nothing was pending: it went into the foreground with the fallback and left at once, removing it.
        assertEquals(10001, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertTrue(shadowOf(controller.get()).getNotificationShouldRemoved());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // Afterwards the shared state from ForegroundNotificationManagerProvider for this app
        // reads STOPPED.
        assertEquals(ServiceState.STOPPED, ForegroundNotificationManagerProvider.get(app).state);
    }
}
