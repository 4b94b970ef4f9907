/*
 * Serves a method channel for local notifications and a keep-alive service. On attach it sets up
 * two notification channels, and each call is dispatched by method name: post a notification,
 * start, stop or look for KeepAliveService, or show a payment-success notification while the
 * device is locked. buildForegroundNotification and createDeepLinkPendingIntent turn a call's
 * argument map into a Notification whose tap and action targets are VIEW intents sent to a fixed
 * deep-link component. The named calls read the context and notification manager set in
 * onAttachedToEngine, so they are valid only after attach.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.nbu.paisa.flutter.plugins.merchantcustomnotification.KeepAliveService;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// A plugin to handle call from flutter to send a custom local notification to Android platform.
public final class MerchantCustomNotificationPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    /**
     * Resource id passed to both notification builders; set on attach and reset to 0 on detach.
     */
    protected int smallIconRes;
    private Context context;
    private MethodChannel channel;
    private NotificationManager notificationManager;

    public MerchantCustomNotificationPlugin() {
    }

    /**
     * Builds a notification to normally show in the notification bar along with required configurations to use as
     * Android Foreground Service notification.
     */
    private final Notification buildForegroundNotification(Map map) {
        String title = (String) map.get("notificationTitle");
        String text = (String) map.get("notificationText");
        // isSilent is unboxed from a Boolean, so the map must contain it or this line throws
        // NullPointerException.
        boolean isSilent = (Boolean) map.get("isSilent");
        String intentUri = (String) map.get("notificationIntentUri");
        List actionTitles = (List) map.get("notificationActionTitleList");
        List actionIntentUris = (List) map.get("notificationActionIntentUriList");
        // Uses the channel id "all" that onAttachedToEngine creates.
        bbh builder = new bbh(context, "all");
        builder.t = "service";
        builder.i(title);
        builder.h(text);
        // The tap target and every action go through createDeepLinkPendingIntent, so all of them
        // reach the same component and differ only in their URI.
        builder.h = createDeepLinkPendingIntent(intentUri);
        builder.m(smallIconRes);
        builder.l();
        builder.k = 1;
        builder.e(2, true);
        builder.e(16, false);
        builder.e(8, isSilent);
        builder.E = isSilent;
        bbg style = new bbg(0);
        style.d(text);
        builder.n(style);
        // Titles and URIs are paired by index, so the URI list needs at least as many entries as
        // the title list or get(i) throws, and extra URIs are ignored. Example: titles [A, B] with
        // URIs [u1, u2] give two actions, A opening u1 and B opening u2; an empty title list adds
        // none.
        for (int i = 0; i < actionTitles.size(); i++) {
            builder.g(new bbd(0, (CharSequence) actionTitles.get(i), createDeepLinkPendingIntent((String) actionIntentUris.get(i))));
        }
        return builder.a();
    }

    /**
     * Builds a VIEW intent for the URI and pins it to one component of this app by class name, so
     * intent resolution cannot pick another handler; a null uri makes Uri.parse throw.
     */
    private final PendingIntent createDeepLinkPendingIntent(String uri) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
        intent.setComponent(new ComponentName(context, "com.google.nbu.paisa.flutter.manzana.app.DeepLinkIntentFilter"));
        return PendingIntents.create(context, intent);
    }

    /**
     * The application context must implement EngineInitializer or the cast throws
     * ClassCastException; initialize() runs before any field or channel here is set up.
     */
    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        ((EngineInitializer) binding.getApplicationContext()).initialize();
        smallIconRes = 2131230952;
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.gpay.google.com/merchant_custom_notification");
        channel.setMethodCallHandler(this);
        notificationManager = (NotificationManager) context.getSystemService("notification");
        // Both channels are created again on each attach; Android allows recreating an existing
        // channel id and does not duplicate it.
        NotificationChannel generalChannel = new NotificationChannel("all", "Google Pay for Business", 4);
        generalChannel.setDescription("Google Pay for Business Notifications");
        notificationManager.createNotificationChannel(generalChannel);
        // Used only by launchPaymentSuccessFullScreenIntent, which checks that this channel still
        // exists and how important it is before posting.
        NotificationChannel fullScreenChannel = new NotificationChannel("FULL_SCREEN_NOTIFICATION_CHANNEL_ID", "Full Screen Notifications", 4);
        fullScreenChannel.enableLights(true);
        fullScreenChannel.enableVibration(true);
        notificationManager.createNotificationChannel(fullScreenChannel);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        notificationManager = null;
        // smallIconRes stays 0 until the next attach sets it again.
        smallIconRes = 0;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Arguments are cast to a Map before dispatch, so even calls that need none throw
        // ClassCastException when given a non-map value; null passes the cast.
        Map map = (Map) call.arguments();
        switch (call.method) {
            case "setForegroundServiceNotification":
                // Id 10001 is also the value sent to KeepAliveService as sticky_notification_id,
                // so both paths use the same notification id.
                notificationManager.notify(10001, buildForegroundNotification(map));
                result.success(null);
                return;
            case "startForegroundService":
                Intent intent = new Intent(context, KeepAliveService.class);
                // The notification is built here in the plugin and travels to the service as an
                // Intent extra together with its id.
                intent.putExtra("sticky_notification", buildForegroundNotification(map));
                intent.putExtra("sticky_notification_id", 10001);
                context.startService(intent);
                result.success(null);
                return;
            case "stopForegroundService":
                context.stopService(new Intent(context, KeepAliveService.class));
                result.success(null);
                return;
            case "isForegroundServiceRunning":
                // Integer.MAX_VALUE puts no limit on the list. The do-while answers true at the
                // first service whose class name equals KeepAliveService's, and false once the
                // iterator runs out, including when the list is empty.
                Iterator iterator = ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE).iterator();
                do {
                    if (!iterator.hasNext()) {
                        result.success(Boolean.FALSE);
                        return;
                    }
                } while (!KeepAliveService.class.getName().equals(((ActivityManager.RunningServiceInfo) iterator.next()).service.getClassName()));
                result.success(Boolean.TRUE);
                return;
            case "launchPaymentSuccessFullScreenIntent":
                // The notification is posted only when the keyguard is locked, notifications are
                // enabled for the app, and the full-screen channel exists with importance of at
                // least 3. If any check fails the call still succeeds with null and nothing is
                // shown.
                if (((KeyguardManager) context.getSystemService("keyguard")).isKeyguardLocked()) {
                    Context context = this.context;
                    Object bcpValue = bcp.a;
                    if (((NotificationManager) context.getSystemService("notification")).areNotificationsEnabled()) {
                        NotificationChannel notificationChannel = notificationManager.getNotificationChannel("FULL_SCREEN_NOTIFICATION_CHANNEL_ID");
                        if (notificationChannel != null && notificationChannel.getImportance() >= 3) {
                            String title = (String) map.get("notificationTitle");
                            String ctaIntentUri = (String) map.get("paymentSuccessShowDetailsButtonCtaIntentUri");
                            // Opens the payment-success activity, named by class inside this app's
                            // package, with the map's display strings as extras; the CTA URI is
                            // also sent as an extra here besides being set as launchIntent's data.
                            Intent intent2 = new Intent();
                            intent2.setClassName(context.getPackageName(), "com.google.nbu.paisa.flutter.manzana.app.notification.PaymentSuccessFullScreenNotificationActivity");
                            intent2.putExtra("paymentSuccessAmount", (String) map.get("paymentSuccessAmount"));
                            intent2.putExtra("paymentSuccessPayerName", (String) map.get("paymentSuccessPayerName"));
                            intent2.putExtra("paymentSuccessShowDetailsButtonTitle", (String) map.get("paymentSuccessShowDetailsButtonTitle"));
                            intent2.putExtra("paymentSuccessShowDetailsButtonCtaIntentUri", (String) map.get("paymentSuccessShowDetailsButtonCtaIntentUri"));
                            intent2.putExtra("paymentSuccessReceivedFromLabel", (String) map.get("paymentSuccessReceivedFromLabel"));
                            intent2.putExtra("paymentSuccessClosePageText", (String) map.get("paymentSuccessClosePageText"));
                            intent2.setFlags(603979776);
                            // getLaunchIntentForPackage returns null when the package has no
                            // launcher activity, and setFlags then throws; a null ctaIntentUri
                            // makes Uri.parse throw two lines below.
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            launchIntent.setFlags(268468224);
                            launchIntent.setData(Uri.parse(ctaIntentUri));
                            bbh builder = new bbh(context, "FULL_SCREEN_NOTIFICATION_CHANNEL_ID");
                            builder.t = "msg";
                            builder.j(2);
                            builder.e(16, true);
                            builder.B = 1000L;
                            builder.i(title);
                            builder.m(smallIconRes);
                            builder.l();
                            builder.k = 1;
                            builder.h = PendingIntents.create(context, launchIntent);
                            builder.i = PendingIntents.create(context, intent2);
                            builder.e(128, true);
                            Notification notification = builder.a();
                            // Posting under a fixed tag with id 0 keeps it apart from the
                            // foreground notification's id 10001, and a later payment replaces the
                            // previous full-screen notification instead of adding another.
                            notificationManager.notify("FULL_SCREEN_NOTIFICATION_TAG", 0, notification);
                            result.success(null);
                            return;
                        }
                    }
                }
                result.success(null);
                return;
            default:
                result.notImplemented();
        }
    }

    public MerchantCustomNotificationPlugin(int i) {
    }
}
