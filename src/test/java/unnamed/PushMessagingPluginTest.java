/*
 * Exercises the push messaging plugin over MainActivity's engine: calls go out through MethodCalls
 * on the main channel, while handlers set on the Dart side of the engine record the plugin's own
 * calls to Dart and decode inbox events with InboxMessageCodec. Proto arguments are built on mvy
 * builders and serialized to bytes, and proto replies are parsed back with mwd.parseFrom. Work the
 * plugin finishes on the main thread is awaited with idleUntil, and effects are checked through
 * SharedPreferences, the shadow NotificationManager and started intents. The last test calls
 * PushMessagingHandler's outcome mapping directly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The push messaging plugin's jobs, called as Dart calls them on the engine of the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public final class PushMessagingPluginTest {
    /**
     * Calls in both directions use this channel; inbox change events from the plugin arrive on the
     * second one.
     */
    private static final String CHANNEL = "plugins.flutter.io/push_messaging";
    private static final String INBOX = "plugins.flutter.io/push_messaging_inbox";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the Dart-side handlers in arrival order; tests index into these lists, so event
     * order matters.
     */
    private final List<MethodCall> toDart = new ArrayList<>();
    private final List<InboxMessage> inbox = new ArrayList<>();
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so the engine exists before
        // the handlers are set.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Stands in for Dart: each plugin-to-Dart call on CHANNEL is decoded and recorded, then
        // answered with null so the plugin's call completes.
        controller.get().getFlutterEngine().getDartExecutor().setDartHandler(CHANNEL, (message, reply) -> {
            toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            reply.reply(null);
        });
        controller.get().getFlutterEngine().getDartExecutor().setDartHandler(INBOX, (message, reply) -> {
            // Inbox events use their own codec rather than the standard one; each is decoded as an
            // InboxMessage starting from InboxMessage.DEFAULT.
            inbox.add((InboxMessage) new InboxMessageCodec(InboxMessage.DEFAULT).decodeMessage(message));
            reply.reply(null);
        });
    }

    private Object call(String method, Object arguments) {
        // Returns the decoded success value and throws FlutterException on errors, which the error
        // test relies on.
        return MethodCalls.call(controller.get(), CHANNEL, method, arguments);
    }

    /**
     * Runs the main looper until the condition holds or ten seconds pass, then asserts it; replies
     * the plugin posts to the main thread arrive only while the looper runs, and a timeout fails
     * the test instead of hanging it.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    private SharedPreferences preferences() {
        // The preferences file the plugin writes; tests read its keys directly.
        return app.getSharedPreferences("PushMessagingPlugin", Context.MODE_PRIVATE);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Sets fields on the builder's instance, then builds and serializes; text is derived from the
     * title, so title Order t1 gives text Order t1 text.
     */
    private static byte[] sdkMessage(String title, String channelId, String groupId) {
        mvy builder = AndroidSdkMessage.DEFAULT.newBuilder();
        AndroidSdkMessage message = (AndroidSdkMessage) builder.instance;
        message.title = title;
        message.text = title + " text";
        message.channelId = channelId;
        message.groupId = groupId;
        return builder.build().toByteArray();
    }

    private static byte[] channels(String id, String name, int importance, String group) {
        mvy channelBuilder = ChannelProto.defaultInstance.newBuilder();
        ChannelProto channel = (ChannelProto) channelBuilder.instance;
        channel.id = id;
        channel.name = name;
        channel.importance = importance;
        channel.group = group;
        mvy builder = NotificationChannelsProto.DEFAULT.newBuilder();
        NotificationChannelsProto list = (NotificationChannelsProto) builder.instance;
        // The list field is replaced with a copy from mwd.mutableCopy before the channel is added
        // to it.
        list.channels = mwd.mutableCopy(list.channels);
        list.channels.add(channelBuilder.build());
        return builder.build().toByteArray();
    }

    /**
     * Parses a ChannelsRequest from reply bytes and returns its notifications' ids in order; tests
     * compare them as thread ids.
     */
    private static List<String> threadIds(Object bytes) throws mws {
        List<String> ids = new ArrayList<>();
        for (Object notification : ((ChannelsRequest) mwd.parseFrom(ChannelsRequest.defaultInstance, (byte[]) bytes, mvr.empty())).notifications) {
            ids.add(((NotificationProto) notification).id);
        }
        return ids;
    }

    /**
     * Creates the orders channel first, then posts a local notification for one account whose
     * message uses that channel and the given group; the reply is the thread id.
     */
    private String createNotification(String threadId, String groupId) {
        call("createNotificationChannels", channels("orders", "Orders", 5, ""));
        return (String) call("createLocalNotification", Map.of("accountName", "a@example.com", "threadId", threadId,
                "androidSdkMessage", sdkMessage("Order " + threadId, "orders", groupId)));
    }

    @Test
    public void initSendsTheRegistrationTokenToDartAndAccountsRegister() {
        assertNull(call("init", null));
        // init answers null at once; the token reaches Dart later as an onToken call, so the test
        // idles until it arrives.
        idleUntil(() -> !toDart.isEmpty());
        assertEquals("onToken", toDart.get(0).method);
        String token = (String) toDart.get(0).arguments;
        assertTrue(!token.isEmpty());

        assertNull(call("registerAccounts", Map.of("accountName", List.of("a@example.com", "b@example.com"))));
        // After accounts are registered, a second init sends onToken again carrying the same
        // token.
        assertNull(call("init", null));
        idleUntil(() -> toDart.size() == 2);
        assertEquals(token, toDart.get(1).arguments);
    }

    @Test
    public void devicePayloadSelectionTokensAndActionConfigAreKept() {
        mvy payload = PackedMessage.DEFAULT.newBuilder();
        ((PackedMessage) payload.instance).typeUrl = "type.example/Payload";
        // The payload is stored under a key that includes the account name; a second call without
        // devicePayload removes that key.
        assertNull(call("registerDevicePayload", Map.of("accountName", "a@example.com", "devicePayload", payload.build().toByteArray())));
        assertTrue(preferences().contains("PushMessagingPlugin_DevicePayload_a@example.com"));
        assertNull(call("registerDevicePayload", Map.of("accountName", "a@example.com")));
        assertTrue(!preferences().contains("PushMessagingPlugin_DevicePayload_a@example.com"));

        assertNull(call("registerSelectionTokens", Map.of("accountName", "a@example.com", "selectionTokens", List.of("t1", "t2", "t1"))));
        // Selection tokens are stored as a string set, so duplicates collapse: t1, t2, t1 leaves
        // t1 and t2.
        assertEquals(Set.of("t1", "t2"), new HashSet<>(preferences().getStringSet("PushMessagingPlugin_SelectionTokens_a@example.com", null)));

        mvy entry = ActionEntry.DEFAULT.newBuilder();
        ((ActionEntry) entry.instance).actionId = "reply";
        ((ActionEntry) entry.instance).enabled = true;
        mvy config = ActionConfig.DEFAULT.newBuilder();
        ((ActionConfig) config.instance).actions = mwd.mutableCopy(((ActionConfig) config.instance).actions);
        ((ActionConfig) config.instance).actions.add(entry.build());
        byte[] configBytes = config.build().toByteArray();
        assertNull(call("registerActionConfig", Map.of("actionConfig", configBytes)));
        // The config is stored Base64-encoded under a single key; decoding the stored string gives
        // back the exact bytes sent.
        assertArrayEquals(configBytes, android.util.Base64.decode(preferences().getString("PushMessagingPlugin_ActionConfig", ""), 2));
    }

    @Test
    public void unreadableProtosAnswerAnError() {
        // A short byte array the plugin's parsers cannot read.
        byte[] truncated = {10, 5, 'a'};
        for (String method : new String[] {"registerDevicePayload", "registerActionConfig"}) {
            try {
                // Both proto arguments carry the unreadable bytes, so whichever one the method
                // parses fails, and the plugin answers with error code exception.
                call(method, Map.of("accountName", "a@example.com", "devicePayload", truncated, "actionConfig", truncated));
                throw new AssertionError(method + " answered");
            } catch (FlutterException e) {
                assertEquals("exception", e.code);
            }
        }
        try {
            // Here the unreadable bytes are the whole argument.
            call("createNotificationChannels", truncated);
            throw new AssertionError("createNotificationChannels answered");
        } catch (FlutterException e) {
            assertEquals("exception", e.code);
        }
        // An unknown method answers MethodCalls.NOT_IMPLEMENTED rather than an error.
        assertEquals(MethodCalls.NOT_IMPLEMENTED, call("noSuchMethod", null));
    }

    @Test
    public void channelsAndGroupsAreMadeReadAndRemoved() throws mws {
        assertEquals(Boolean.TRUE, call("areNotificationChannelsSupported", null));
        // The group is created before the channel that names it.
        assertNull(call("createNotificationChannelGroup", Map.of("channelGroupId", "shop", "channelGroupDisplayName", "Shop")));
        assertEquals("Shop", notifications().getNotificationChannelGroup("shop").getName());
        assertNull(call("createNotificationChannels", channels("orders", "Orders", 5, "shop")));
        // Importance 5 in the proto gives a system channel with IMPORTANCE_DEFAULT.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications().getNotificationChannel("orders").getImportance());

        NotificationChannelsProto all = (NotificationChannelsProto) mwd.parseFrom(NotificationChannelsProto.DEFAULT,
                (byte[]) call("getNotificationChannels", null), mvr.empty());
        // getNotificationChannels returns all channels in one proto, so orders is found by id
        // rather than by position.
        ChannelProto orders = (ChannelProto) all.channels.stream().filter(c -> ((ChannelProto) c).id.equals("orders")).findFirst().get();
        assertEquals("orders", orders.id);
        assertEquals("Orders", orders.name);
        // Reading back gives importance 5 again, not the system constant.
        assertEquals(5, orders.importance);
        assertEquals("shop", orders.group);
        ChannelProto one = (ChannelProto) mwd.parseFrom(ChannelProto.defaultInstance, (byte[]) call("getNotificationChannelAsProto", "orders"), mvr.empty());
        assertEquals("Orders", one.name);

        assertNull(call("removeNotificationChannel", "orders"));
        // After removal the single-channel lookup answers null.
        assertNull(call("getNotificationChannelAsProto", "orders"));
        assertEquals(2, call("getSystemNotificationState", null));
    }

    @Test
    public void localNotificationsAreShownFoundByGroupAndRemoved() throws mws {
        // Each call returns its thread id, and both notifications become active in the system.
        assertEquals("t1", createNotification("t1", "day"));
        assertEquals("t2", createNotification("t2", "night"));
        assertEquals(2, notifications().getActiveNotifications().length);
        // Lookup by group day finds only t1, since t2 was posted under night.
        assertEquals(List.of("t1"), threadIds(call("getThreadsByGroupId", Map.of("accountName", "a@example.com", "groupId", "day"))));

        // Removing by thread id cancels only that system notification, and it no longer appears in
        // its group.
        assertNull(call("removeNotifications", Map.of("accountName", "a@example.com", "threadIds", List.of("t1"))));
        assertEquals(1, notifications().getActiveNotifications().length);
        assertEquals(List.of(), threadIds(call("getThreadsByGroupId", Map.of("accountName", "a@example.com", "groupId", "day"))));
        // removeAllNotifications clears the notification that is left.
        assertNull(call("removeAllNotifications", null));
        assertEquals(0, notifications().getActiveNotifications().length);
    }

    @Test
    public void inboxIsReadClickedRefreshedAndItsChangesReachDart() throws mws {
        // With the inbox listener registered, posting a notification sends an
        // onInboxNotificationsReceived event carrying the account and the thread id.
        assertNull(call("registerInboxListener", null));
        createNotification("t3", "");
        idleUntil(() -> !inbox.isEmpty());
        assertEquals("onInboxNotificationsReceived", inbox.get(0).method);
        assertEquals("a@example.com", inbox.get(0).accountName);
        assertEquals(List.of("t3"), inbox.get(0).threadIds);

        assertEquals(List.of("t3"), threadIds(call("getInboxNotifications", Map.of("accountName", "a@example.com"))));
        // The unknown id in the list is skipped, so only t3 comes back.
        assertEquals(List.of("t3"), threadIds(call("getInboxNotificationsByIds", Map.of("accountName", "a@example.com", "threadIds", List.of("t3", "none")))));
        // Clicking the inbox item cancels its system notification, while the item itself stays in
        // the inbox, as the lookup after a server refresh shows.
        assertNull(call("onInboxNotificationsClicked", Map.of("accountName", "a@example.com", "threadId", "t3")));
        assertEquals(0, notifications().getActiveNotifications().length);
        assertNull(call("refreshInboxFromServer", Map.of("accountName", "a@example.com")));
        assertEquals(List.of("t3"), threadIds(call("getInboxNotifications", Map.of("accountName", "a@example.com"))));

        // Removing the thread sends a second inbox event, onInboxNotificationsRemoved.
        assertNull(call("removeNotifications", Map.of("accountName", "a@example.com", "threadIds", List.of("t3"))));
        idleUntil(() -> inbox.size() == 2);
        assertEquals("onInboxNotificationsRemoved", inbox.get(1).method);
    }

    @Test
    public void preferencesLocaleAndSettingsScreens() {
        // Preferences saved for all devices come back when limitToCurrentDevice is false and come
        // back empty when it is true.
        assertNull(call("updatePreferences", Map.of("accountName", "a@example.com", "preferenceUpdates", Map.of("promotions", 1, "orders", 2),
                "limitToCurrentDevice", false)));
        assertEquals(Map.of("promotions", 1, "orders", 2), call("getPreferences", Map.of("accountName", "a@example.com", "limitToCurrentDevice", false)));
        assertEquals(Map.of(), call("getPreferences", Map.of("accountName", "a@example.com", "limitToCurrentDevice", true)));

        // The locale's language code is saved under its own preferences key.
        assertNull(call("setAppLocale", Map.of("appLocale", "hi")));
        assertEquals("hi", preferences().getString("PushMessagingPlugin_LanguageCode", null));

        // App notification settings open with this package in the APP_PACKAGE extra, and channel
        // settings carry the channel id.
        assertNull(call("showAppNotificationSettings", null));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertNull(call("showAppChannelSettings", "orders"));
        Intent channel = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS", channel.getAction());
        assertEquals("orders", channel.getStringExtra("android.provider.extra.CHANNEL_ID"));
    }

    @Test
    public void aNotificationClickOrActionReachesDartOnceItIsReady() {
        byte[] threads = {1, 2, 3};
        // A click intent arriving before init is held: after the looper runs, nothing has been
        // sent to Dart.
        controller.newIntent(new Intent("NOTIFICATION_CLICK").putExtra("chimeThreads", threads));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toDart.isEmpty());

        // After init the held click is sent as onClick with the same thread bytes alongside
        // onToken, so the test waits for at least two calls.
        assertNull(call("init", null));
        idleUntil(() -> toDart.size() >= 2);
        MethodCall click = toDart.stream().filter(c -> c.method.equals("onClick")).findFirst().get();
        assertArrayEquals(threads, (byte[]) click.arguments);

        // Once init has run, an action intent reaches Dart as onAction without another init.
        controller.newIntent(new Intent("NOTIFICATION_ACTION").putExtra("chimeThreads", threads));
        idleUntil(() -> toDart.stream().anyMatch(c -> c.method.equals("onAction")));
    }

    @Test
    public void interceptionFollowsDartsAnswer() {
        // With outcome kind 2 and error details, the result is intercepted.
        assertTrue(PushMessagingHandler.mapOutcomeToInterceptionResult(new MethodOutcome(2, null, new MethodErrorDetails("e", null, null))).intercepted);
        // With kind 3, a map holding a true value is not intercepted, while a map of only false
        // values, or an empty map, is intercepted.
        assertTrue(!PushMessagingHandler.mapOutcomeToInterceptionResult(new MethodOutcome(3, Map.of("a", false, "b", true), null)).intercepted);
        assertTrue(PushMessagingHandler.mapOutcomeToInterceptionResult(new MethodOutcome(3, Map.of("a", false), null)).intercepted);
        assertTrue(PushMessagingHandler.mapOutcomeToInterceptionResult(new MethodOutcome(3, Map.of(), null)).intercepted);
        try {
            // NOT_IMPLEMENTED_OUTCOME has no mapping and throws IllegalStateException.
            PushMessagingHandler.mapOutcomeToInterceptionResult(MethodOutcome.NOT_IMPLEMENTED_OUTCOME);
            throw new AssertionError("not implemented mapped");
        } catch (IllegalStateException expected) {
        }
    }
}
