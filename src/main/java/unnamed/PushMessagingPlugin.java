/*
 * Serves the "plugins.flutter.io/push_messaging" method channel and a companion inbox message
 * channel for a Flutter app. onAttachedToEngine opens both channels on the engine's messenger and
 * makes this object the method handler. onMethodCall sends each method name to a notification
 * channel store, a database client, shared preferences or a system settings screen. Most branches
 * reply asynchronously by attaching a callback to a future. Activity attach and detach add and
 * remove the handler's new-intent listener, and engine detach removes the channel handler and the
 * lifecycle callbacks. The "init" call passes the method channel to the handler's notification
 * events, and engine detach later passes null.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class PushMessagingPlugin
        implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener");
    /**
     * Set on engine attach and cleared on detach; notifyInboxChanged drops updates while it is
     * null.
     */
    public BasicMessageChannel inboxChannel;
    private MethodChannel methodChannel;
    private ActivityPluginBinding activityBinding;
    private final Context context;
    private final ProviderCache channelStoreProvider;
    /**
     * Used as the activity's new-intent listener and, through its config, as the store for device
     * payloads, locale and selection tokens.
     */
    public final PushMessagingHandler listenerState;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private final IntentHandler listenerSource;
    private final Executors2 preferencesProvider;
    private final Executors2 notificationStateProvider;
    /**
     * Serves updateThreadState; the thread queries and removals below use threadStateSource
     * instead.
     */
    private final ProviderCache threadStateProvider;
    private final ProviderCache threadStateSource;
    private final Executors2 inboxProvider;
    /**
     * Runs the reply callbacks of most branches; init attaches its callback to the handler's own
     * executor instead.
     */
    private final TaskExecutor executor;
    public final ProviderCache appLocaleProvider;

    public PushMessagingPlugin(Context context, ProviderCache channelStoreProvider, PushMessagingHandler listenerState,
            Application.ActivityLifecycleCallbacks lifecycleCallbacks, IntentHandler listenerSource,
            Executors2 preferencesProvider, Executors2 notificationStateProvider, ProviderCache threadStateProvider,
            ProviderCache threadStateSource, Executors2 inboxProvider, TaskExecutor executor,
            ProviderCache appLocaleProvider) {
        this.context = context;
        this.channelStoreProvider = channelStoreProvider;
        this.listenerState = listenerState;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.listenerSource = listenerSource;
        this.preferencesProvider = preferencesProvider;
        this.notificationStateProvider = notificationStateProvider;
        this.threadStateProvider = threadStateProvider;
        this.threadStateSource = threadStateSource;
        this.inboxProvider = inboxProvider;
        this.executor = executor;
        this.appLocaleProvider = appLocaleProvider;
    }

    /**
     * Attaches a ResultCallback3 wrapping the Dart call's result, so the future's outcome is
     * reported back; the callback runs on the plugin executor.
     */
    private final void respond(ListenableFuture value, MethodChannel.Result result) {
        FutureCallbacks.addCallback(value, new ResultCallback3(result), executor);
    }

    /**
     * Stores the binding so detach can remove the same listener from it; first attach and reattach
     * after a configuration change both come through here.
     */
    public final void attachToActivity(ActivityPluginBinding binding) {
        this.activityBinding = binding;
        binding.addOnNewIntentListener(listenerState);
    }

    /**
     * Needs a prior attach, because the stored binding is dereferenced before it is cleared.
     */
    public final void detachFromActivity() {
        activityBinding.removeOnNewIntentListener(listenerState);
        activityBinding = null;
    }

    /**
     * Posts to the main looper because channel messages are sent from the platform thread; with no
     * inbox channel open, the update is dropped.
     */
    public final void notifyInboxChanged(String str, AccountKey accountRecord, List list, int accountRid) {
        if (inboxChannel != null) {
            new Handler(Looper.getMainLooper()).post(new InboxChangedRunnable(this, str, accountRecord, list, accountRid, 2));
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        attachToActivity(binding);
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        // The channel name must match the name used on the Dart side, or calls never arrive.
        methodChannel = new MethodChannel(messenger, "plugins.flutter.io/push_messaging");
        BinaryMessenger inboxMessenger = binding.getBinaryMessenger();
        InboxMessage defaultMessage = InboxMessage.DEFAULT;
        Object schema = mwd.F(InboxMessage.class);
        // Inbox messages use a codec built for InboxMessage instead of Flutter's standard message
        // codec.
        InboxMessageCodec codec = new InboxMessageCodec(schema);
        inboxChannel = new BasicMessageChannel<>(inboxMessenger, "plugins.flutter.io/push_messaging_inbox", codec);
        // Next, lifecycle callbacks are registered on the context cast to Application, so the
        // plugin must be built with the application context or attach throws ClassCastException.
        methodChannel.setMethodCallHandler(this);
        ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        listenerState.intentHandler = listenerSource;
    }

    @Override
    public final void onDetachedFromActivity() {
        detachFromActivity();
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A configuration-change detach also removes the listener;
        // onReattachedToActivityForConfigChanges adds it back on the new binding.
        detachFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Removing the handler stops Dart calls from reaching this object after detach.
        MethodChannel channel = this.methodChannel;
        if (channel != null) {
            channel.setMethodCallHandler(null);
            this.methodChannel = null;
        }
        if (inboxChannel != null) {
            inboxChannel = null;
        }
        Context context = this.context;
        Application.ActivityLifecycleCallbacks callbacks = this.lifecycleCallbacks;
        ((Application) context).unregisterActivityLifecycleCallbacks(callbacks);
        PushMessagingHandler state = this.listenerState;
        // Undoes what init did by passing null in place of the method channel; the handler's
        // lifecycle callbacks are then removed from its application.
        state.notificationEvents.registerCallbacks(null);
        state.application.unregisterActivityLifecycleCallbacks(state.lifecycleCallbacks);
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each matched case replies through result, or hands result to a callback, and then
        // returns, so only unknown names fall through to notImplemented. Arguments are cast
        // without checks, so a wrong type from Dart throws ClassCastException out of this method
        // instead of sending result.error.
        String method = call.method;
        switch (method) {
            case "getNotificationChannels":
                {
                    NotificationChannelStore store = (NotificationChannelStore) channelStoreProvider.get();
                    // Reads the channels on the store's own executor; respond sends the outcome
                    // back.
                    respond(FutureCallbacks.callOn(new WorkerCallable(store, 8), store.executor), result);
                    return;
                }
            case "registerDevicePayload":
                {
                    String accountName = (String) call.argument("accountName");
                    // A missing devicePayload clears the stored payload. A present one is parsed
                    // first, and any parse or runtime failure is logged and answered with an
                    // "exception" error, with no success reply.
                    if (call.argument("devicePayload") != null) {
                        try {
                            DevicePayloadStore config = this.listenerState.config;
                            byte[] payloadBytes = (byte[]) call.argument("devicePayload");
                            mvr registry = mvr.empty();
                            config.updateDevicePayload(accountName,
                                    (PackedMessage) mwd.parseFrom(PackedMessage.DEFAULT, payloadBytes, registry));
                        } catch (mws | RuntimeException e) {
                            ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter"))
                                    .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                                    "registerDevicePayload", 530, "PushMessagingListener.java"))
                                    .log("Failed to parse device payload Any.");
                            result.error("exception", e.getMessage(), e);
                            return;
                        }
                    } else {
                        try {
                            this.listenerState.config.updateDevicePayload(accountName, null);
                        } catch (RuntimeException e) {
                            ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter"))
                                    .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                                    "registerDevicePayload", 538, "PushMessagingListener.java"))
                                    .log("Failed to update device payload.");
                            result.error("exception", e.getMessage(), e);
                            return;
                        }
                    }
                    // Reached only when the update succeeded; every error path returns earlier, so
                    // result is answered exactly once.
                    result.success(null);
                    return;
                }
            case "getThreadsByGroupId":
                {
                    String accountName = (String) call.argument("accountName");
                    String groupId = (String) call.argument("groupId");
                    // Thread lookups and removals use threadStateSource; the query runs as a
                    // coroutine in the client's scope and is exposed as a future for the reply.
                    GnpDatabaseHolder client = (GnpDatabaseHolder) threadStateSource.get();
                    AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                    ThreadsQuery query = new ThreadsQuery(client, accountKey, groupId, null, 11);
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, query),
                            new ResultHandler(result, 17), this.executor);
                    return;
                }
            case "setAppLocale":
                try {
                    // A null locale removes the stored language code. A failed commit is only
                    // logged, and the call still goes on to the locale-change future below; only a
                    // runtime exception stops it with an error.
                    DevicePayloadStore config = this.listenerState.config;
                    String appLocale = (String) call.argument("appLocale");
                    if (appLocale == null) {
                        ((SharedPreferences) config.sharedPreferencesProvider.get()).edit()
                                .remove("PushMessagingPlugin_LanguageCode").commit();
                    } else if (!((SharedPreferences) config.sharedPreferencesProvider.get()).edit()
                            .putString("PushMessagingPlugin_LanguageCode", appLocale).commit()) {
                        ((LoggingCall) ((LoggingCall) DevicePayloadStore.LOGGER.atSevere().with(LogKeys.TAGS, "flutter"))
                                .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore",
                                "setAppLanguageCode", 146, "DevicePayloadStore.java"))
                                .log("Could not persist app language code.");
                    }
                } catch (RuntimeException e) {
                    ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter"))
                            .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                            "setAppLocale", 314, "PushMessagingListener.java")).log("Failed to set app locale.");
                    result.error("exception", e.getMessage(), e);
                    return;
                }
                // The reply comes from the locale-change future, not from the preference write
                // above.
                FutureCallbacks.addCallback(
                        ((GnpDatabaseHolder) this.appLocaleProvider.get()).onAppLocaleChanged(),
                        new ResultHandler(result, 10), this.executor);
                return;
            case "showAppChannelSettings":
                {
                    // The whole argument is the channel id, not a map.
                    String channelId = (String) call.arguments;
                    Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                    // NEW_TASK is required because the settings activity is started from a context
                    // that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = this.context;
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                    context.startActivity(intent);
                    result.success(null);
                    return;
                }
            case "getSystemNotificationState":
                {
                    Context context = this.context;
                    Object defaults = NotificationDefaults.INSTANCE;
                    // Replies 2 when notifications are enabled for the app and 3 otherwise.
                    result.success(((NotificationManager) context.getSystemService("notification"))
                            .areNotificationsEnabled() ? 2 : 3);
                    return;
                }
            case "getInboxNotificationsByIds":
                {
                    Executors2 provider = this.inboxProvider;
                    String accountName = (String) call.argument("accountName");
                    // The thread ids are passed on as given, and the lookup's outcome is sent back
                    // through the handler.
                    List threadIds = (List) call.argument("threadIds");
                    FutureCallbacks.addCallback(
                            ((GnpDatabaseHolder) ((ProviderCache) provider.get()).get())
                                    .getInboxNotificationsByIds(new AccountKeyImpl(accountName), threadIds),
                            new ResultHandler(result, 6), this.executor);
                    return;
                }
            case "registerInboxListener":
                {
                    Executors2 provider = this.inboxProvider;
                    InboxListener listener = new InboxListener(this);
                    GnpDatabaseHolder client = (GnpDatabaseHolder) ((ProviderCache) provider.get()).get();
                    // The listener reaches the client only as a WeakReference; the call replies at
                    // once, without waiting for any inbox data.
                    WeakReference reference = new WeakReference<>(listener);
                    ((InboxSyncHandler) client.inboxListeners).setListener(reference);
                    result.success(null);
                    return;
                }
            case "createNotificationChannels":
                try {
                    NotificationChannelStore store = (NotificationChannelStore) channelStoreProvider.get();
                    // The raw argument is the serialized channel list.
                    byte[] channelBytes = (byte[]) call.arguments;
                    NotificationChannelsProto channels;
                    try {
                        mvr registry = mvr.empty();
                        channels = (NotificationChannelsProto) mwd.parseFrom(NotificationChannelsProto.DEFAULT,
                                channelBytes, registry);
                    } catch (mws e) {
                        // Wrapping the parse failure lets the outer catch report it, together with
                        // any IllegalArgumentException from submitting the task, as a single
                        // "exception" error.
                        throw new IllegalArgumentException(e);
                    }
                    respond(FutureCallbacks.submit(new NotificationChannelTask(store, channels, 0), store.executor), result);
                    return;
                } catch (IllegalArgumentException e) {
                    result.error("exception", e.getMessage(), e);
                    return;
                }
            case "createLocalNotification":
                {
                    Number expiration = (Number) call.argument("expirationTimestampUsec");
                    Number timeoutValue = (Number) call.argument("timeout");
                    String accountName = (String) call.argument("accountName");
                    // A null or empty account name maps to NoAccountKey, so the notification is
                    // tied to no account.
                    AccountKey accountKey = TextUtils.isEmpty(accountName) ? NoAccountKey.INSTANCE : new AccountKeyImpl(accountName);
                    String threadId = (String) call.argument("threadId");
                    String typeId = (String) call.argument("typeId");
                    AndroidSdkMessage sdkMessage;
                    try {
                        byte[] messageBytes = (byte[]) call.argument("androidSdkMessage");
                        mvr registry = mvr.empty();
                        sdkMessage = (AndroidSdkMessage) mwd.parseFrom(AndroidSdkMessage.DEFAULT, messageBytes, registry);
                    } catch (mws e) {
                        result.error("exception", e.getMessage(), e);
                        return;
                    }
                    // A missing expiration becomes 0.
                    Long expirationUsec = expiration == null ? 0L : expiration.longValue();
                    byte[] payloadBytes = (byte[]) call.argument("payload");
                    PackedMessage payload = null;
                    // The payload is optional; when present it must parse, or the call ends with
                    // an "exception" error and no request is made.
                    if (payloadBytes != null) {
                        try {
                            mvr registry = mvr.empty();
                            payload = (PackedMessage) mwd.parseFrom(PackedMessage.DEFAULT, payloadBytes, registry);
                        } catch (mws e) {
                            result.error("exception", e.getMessage(), e);
                            return;
                        }
                    }
                    // Without a timeout argument the default timeout applies; otherwise the
                    // number's long value is used.
                    Timeout timeout = timeoutValue == null ? Timeout.defaultTimeout() : Timeout.of(timeoutValue.longValue());
                    // Local notifications use their own provider; the request runs as a coroutine
                    // in the client's scope.
                    GnpDatabaseHolder client = (GnpDatabaseHolder) ((ProviderCache) notificationStateProvider.get()).get();
                    LocalNotificationRequest request = new LocalNotificationRequest(client, accountKey, threadId, typeId,
                            sdkMessage, expirationUsec, payload, timeout, null);
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, request),
                            new ResultHandler(result, 14), this.executor);
                    return;
                }
            case "init":
                {
                    PushMessagingHandler state = this.listenerState;
                    // Passes the live method channel to the handler's notification events; engine
                    // detach makes the same call with null.
                    state.notificationEvents.registerCallbacks(methodChannel);
                    GnpDatabaseHolder client = (GnpDatabaseHolder) state.executorHelper.get();
                    SyncRequest request = new SyncRequest(client, (Continuation) null, 3, (byte[]) null);
                    // The sync runs in the background, and its outcome goes to a handler built on
                    // the state with the state's executor, not to this call's result.
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, request),
                            new ResultHandler(state, 4), state.clock);
                    // Success is sent at once, without waiting for the sync to finish.
                    result.success(null);
                    return;
                }
            case "getInboxNotifications":
                {
                    Executors2 provider = this.inboxProvider;
                    String accountName = (String) call.argument("accountName");
                    GnpDatabaseHolder client = (GnpDatabaseHolder) ((ProviderCache) provider.get()).get();
                    AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                    MultiStepCoroutine request = new MultiStepCoroutine(client, accountKey, (Continuation) null, 6);
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, request),
                            new ResultHandler(result, 5), this.executor);
                    return;
                }
            case "showAppNotificationSettings":
                {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    Context context = this.context;
                    // Sets both the older app_package and app_uid extras and the provider package
                    // extra, so the settings screen finds the app across Android versions.
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                    result.success(null);
                    return;
                }
            case "onInboxNotificationsClicked":
                {
                    GnpDatabaseHolder client = (GnpDatabaseHolder) ((ProviderCache) this.inboxProvider.get()).get();
                    String accountName = (String) call.argument("accountName");
                    // The single threadId is wrapped as a one-element list so the by-ids lookup
                    // can be reused.
                    String[] threadIds = {(String) call.argument("threadId")};
                    AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                    ListenableFuture notifications = client.getInboxNotificationsByIds(accountKey, Arrays.asList(threadIds));
                    InboxActionRequest request = new InboxActionRequest(client, accountKey, 1, null);
                    TaskExecutor executor = this.executor;
                    // The click request is chained onto the fetched notifications with
                    // transformAsync, so it starts only after the lookup completes; the reply
                    // waits for both.
                    FutureCallbacks.addCallback(FutureTransforms.transformAsync(notifications, request, executor),
                            new ResultHandler(result, 8), executor);
                    return;
                }
            case "removeAllNotifications":
                {
                    GnpDatabaseHolder client = (GnpDatabaseHolder) threadStateSource.get();
                    // Uses threadStateSource, like the other thread queries and removals.
                    SyncRequest request = new SyncRequest(client, null, 6);
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, request),
                            new ResultHandler(result, 16), this.executor);
                    return;
                }
            case "removeNotificationChannel":
                {
                    NotificationChannelStore store = (NotificationChannelStore) channelStoreProvider.get();
                    String channelId = (String) call.arguments;
                    // The channel id is the whole argument; removal runs on the store's executor
                    // and respond sends the outcome.
                    respond(FutureCallbacks.submit(new NotificationChannelTask(store, channelId, 2), store.executor), result);
                    return;
                }
            case "registerActionConfig":
                try {
                    byte[] configBytes = (byte[]) call.argument("actionConfig");
                    // The bytes are parsed first, so only a valid config is stored. It is then
                    // re-serialized, Base64-encoded with flag 2 (NO_WRAP, no line breaks) and
                    // saved with apply, which writes in the background, so success can be sent
                    // before the write reaches disk.
                    mwd actionConfig = (ActionConfig) mwd.parseFrom(ActionConfig.DEFAULT, configBytes, mvr.empty());
                    ((SharedPreferences) ((ProviderCache) this.listenerState.config.sharedPreferencesProvider).get()).edit()
                            .putString("PushMessagingPlugin_ActionConfig", Base64.encodeToString(actionConfig.toByteArray(), 2)).apply();
                    result.success(null);
                    return;
                } catch (mws | RuntimeException e) {
                    result.error("exception", e.getMessage(), e);
                    return;
                }
            case "createNotificationChannelGroup":
                {
                    // The arguments must be a map; a missing group id or display name comes
                    // through as null.
                    Map arguments = (Map) call.arguments();
                    String groupId = (String) arguments.get("channelGroupId");
                    String displayName = (String) arguments.get("channelGroupDisplayName");
                    NotificationChannelStore store = (NotificationChannelStore) channelStoreProvider.get();
                    respond(FutureCallbacks.submit(new TaskRunnable2((Object) store, (Object) groupId, (Object) displayName, 14,
                            (char[]) null), store.executor), result);
                    return;
                }
            case "updateThreadState":
                {
                    String accountName = (String) call.argument("accountName");
                    // The versioned identifiers are converted before the state update is parsed,
                    // and the converter is built with result.
                    List identifiers = (List) ResultWrapper.transform((List) call.argument("versionedIdentifiers"),
                            new IdentifierConverter(result, 0));
                    ThreadStateUpdate update;
                    try {
                        byte[] updateBytes = (byte[]) call.argument("threadStateUpdate");
                        mvr registry = mvr.empty();
                        update = (ThreadStateUpdate) mwd.parseFrom(ThreadStateUpdate.DEFAULT, updateBytes, registry);
                    } catch (mws e) {
                        result.error("exception", e.getMessage(), e);
                        return;
                    }
                    // Thread state updates use threadStateProvider, unlike the thread queries,
                    // which use threadStateSource.
                    GnpDatabaseHolder client = (GnpDatabaseHolder) threadStateProvider.get();
                    AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                    ThreadStateRequest request = new ThreadStateRequest(client, accountKey, update, identifiers, null, 8);
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, request),
                            new ResultHandler(result, 9), this.executor);
                    return;
                }
            case "updatePreferences":
                {
                    GnpDatabaseHolder client = (GnpDatabaseHolder) ((ProviderCache) preferencesProvider.get()).get();
                    String accountName = (String) call.argument("accountName");
                    Map preferenceUpdates = (Map) call.argument("preferenceUpdates");
                    List updates = new ArrayList<>();
                    // Each key of preferenceUpdates becomes one PreferenceUpdate, and each value
                    // must be an Integer.
                    for (String key : (Set<String>) preferenceUpdates.keySet()) {
                        PreferenceBuilder builder = new PreferenceBuilder();
                        builder.setKey(key);
                        PreferenceKey preference = builder.build();
                        int ordinal = DoubleUtils.toOrdinal((Integer) preferenceUpdates.get(key));
                        // Worked mapping: ordinal 1 gives index 0 and state 1, ordinal 2 gives
                        // index 1 and state 3, ordinal 3 gives index 2 and state 2. Any other
                        // ordinal throws, and ordinal 0 throws NullPointerException. These
                        // exceptions leave onMethodCall without a reply.
                        int index = ordinal - 1;
                        if (ordinal == 0) {
                            throw null;
                        }
                        // Maps the incoming preference value onto the update state.
                        int state = 1;
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new RuntimeException(null, null);
                                }
                                state = 2;
                            } else {
                                state = 3;
                            }
                        }
                        updates.add(new PreferenceUpdate(preference, state));
                    }
                    ListenableFuture future;
                    // limitToCurrentDevice must be present, because the Boolean is unboxed and
                    // null would throw. The two branches build the request with different
                    // constructors.
                    if ((Boolean) call.argument("limitToCurrentDevice")) {
                        AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                        PreferenceUpdates preferenceUpdateList = new PreferenceUpdates(updates);
                        PreferencesRequest request = new PreferencesRequest(client, accountKey, preferenceUpdateList, null, 17);
                        future = CoroutineFutures.future(client.scope, request);
                    } else {
                        AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                        PreferenceUpdates preferenceUpdateList = new PreferenceUpdates(updates);
                        PreferencesRequest request = new PreferencesRequest(client, accountKey, preferenceUpdateList, null, 18, null);
                        future = CoroutineFutures.future(client.scope, request);
                    }
                    // Both futures reply through the same handler.
                    FutureCallbacks.addCallback(future, new ResultHandler(result, 11), this.executor);
                    return;
                }
            case "refreshInboxFromServer":
                {
                    Executors2 provider = this.inboxProvider;
                    String accountName = (String) call.argument("accountName");
                    GnpDatabaseHolder client = (GnpDatabaseHolder) ((ProviderCache) provider.get()).get();
                    AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                    MultiStepCoroutine request = new MultiStepCoroutine(client, (AccountKey) accountKey, (Continuation) null, 7,
                            (byte[]) null);
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, request),
                            new ResultHandler(result, 7), this.executor);
                    return;
                }
            case "registerSelectionTokens":
                {
                    String accountName = (String) call.argument("accountName");
                    List selectionTokens = (List) call.argument("selectionTokens");
                    try {
                        DevicePayloadStore config = this.listenerState.config;
                        jxw tokens;
                        // A null list removes the account's stored tokens; otherwise the list is
                        // copied and written as a string set, and a failed commit is only logged.
                        if (selectionTokens == null) {
                            tokens = null;
                        } else {
                            tokens = jxw.copyOf(selectionTokens);
                        }
                        // The key is derived from the account name, so each account keeps its own
                        // tokens.
                        String key = DevicePayloadStore.selectionTokensKey(accountName);
                        if (tokens == null) {
                            ((SharedPreferences) config.sharedPreferencesProvider.get()).edit().remove(key).commit();
                        } else if (!((SharedPreferences) config.sharedPreferencesProvider.get()).edit().putStringSet(key, (Set) tokens).commit()) {
                            ((LoggingCall) ((LoggingCall) DevicePayloadStore.LOGGER.atSevere().with(LogKeys.TAGS, "flutter"))
                                    .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore",
                                    "updateSelectionTokens", 76, "DevicePayloadStore.java"))
                                    .log("Could not persist selection tokens.");
                        }
                    } catch (RuntimeException e) {
                        ((LoggingCall) ((LoggingCall) logger.atSevere().with(LogKeys.TAGS, "flutter"))
                                .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                                "registerSelectionTokens", 555, "PushMessagingListener.java"))
                                .log("Failed to update selection tokens.");
                        result.error("exception", e.getMessage(), e);
                        return;
                    }
                    // Reached only when no runtime exception occurred; the error path has already
                    // replied and returned.
                    result.success(null);
                    return;
                }
            case "removeNotifications":
                {
                    String accountName = (String) call.argument("accountName");
                    List threadIds = (List) call.argument("threadIds");
                    GnpDatabaseHolder client = (GnpDatabaseHolder) threadStateSource.get();
                    AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                    // Removal by thread ids uses ThreadsQuery like getThreadsByGroupId, with the
                    // id list in place of a group id.
                    ThreadsQuery query = new ThreadsQuery(client, accountKey, threadIds, null, 12);
                    FutureCallbacks.addCallback(CoroutineFutures.future(client.scope, query),
                            new ResultHandler(result, 15), this.executor);
                    return;
                }
            case "getPreferences":
                {
                    GnpDatabaseHolder client = (GnpDatabaseHolder) ((ProviderCache) preferencesProvider.get()).get();
                    String accountName = (String) call.argument("accountName");
                    ListenableFuture future;
                    // Uses the same device-scope switch as updatePreferences, with an empty list
                    // in place of updates.
                    if ((Boolean) call.argument("limitToCurrentDevice")) {
                        AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                        ArrayList preferences = new ArrayList<>();
                        PreferencesRequest request = new PreferencesRequest(client, accountKey, preferences, null, 15);
                        future = CoroutineFutures.future(client.scope, request);
                    } else {
                        AccountKeyImpl accountKey = new AccountKeyImpl(accountName);
                        ArrayList preferences = new ArrayList<>();
                        PreferencesRequest request = new PreferencesRequest(client, accountKey, preferences, null, 16, null);
                        future = CoroutineFutures.future(client.scope, request);
                    }
                    FutureCallbacks.addCallback(future, new ResultHandler(result, 12), this.executor);
                    return;
                }
            case "areNotificationChannelsSupported":
                // Answered directly with true, with no lookup.
                result.success(Boolean.TRUE);
                return;
            case "getNotificationChannelAsProto":
                {
                    NotificationChannelStore store = (NotificationChannelStore) channelStoreProvider.get();
                    String channelId = (String) call.arguments;
                    // Reads one channel by id on the store's executor.
                    respond(FutureCallbacks.callOn(new ChannelProtoTask(store, channelId, 0), store.executor), result);
                    return;
                }
            case "registerAccounts":
                {
                    // The argument key is accountName, but its value is a list of names.
                    List accountNames = (List) call.argument("accountName");
                    TaskExecutor executor = this.executor;
                    // Two steps: a task on the plugin executor runs first, then
                    // RegistrationAsyncFunction is chained with transformAsync; the reply waits
                    // for both.
                    FutureCallbacks.addCallback(FutureTransforms.transformAsync(
                            executor.submit(new NotificationChannelTask(this, accountNames, 5)),
                            new RegistrationAsyncFunction(this, 1), executor), new ResultHandler(result, 13), executor);
                    return;
                }
            default:
                break;
        }
        // Only method names not matched by any case reach here.
        result.notImplemented();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // After a configuration change, the same listener is added to the new binding.
        attachToActivity(binding);
    }
}
