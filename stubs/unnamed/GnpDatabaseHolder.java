// Stand-in for the notifications platform client (GNP): registration and its token, local notifications shown
// through Android's NotificationManager, the inbox's threads in the app's thread store, the user's notification
// preferences, and a backend that keeps the accounts registered and returns the threads it holds.
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class GnpDatabaseHolder implements InboxSyncHandler, IntentHandler {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** The inbox API. */
    public final Object delegate = this;
    /** Where the inbox listener is registered. */
    public final Object inboxListeners = this;
    /** The backend's threads per account name. */
    final Map<String, List<ChimeThread>> serverThreads = new ConcurrentHashMap<>();
    private final Context context;
    private final NotificationDatabase threads;
    /** The inbox's threads with the listener told of their changes. */
    private final AccountNotificationStore store;
    private final SharedPreferences registration;
    private final SharedPreferences preferences;

    public GnpDatabaseHolder(Context context) {
        this.context = context;
        this.threads = new NotificationDatabase(context, "gnp_threads.db");
        this.store = new AccountNotificationStore(threads, new ThreadEventLog());
        this.registration = context.getSharedPreferences("gnp_registration", Context.MODE_PRIVATE);
        this.preferences = context.getSharedPreferences("gnp_preferences", Context.MODE_PRIVATE);
    }

    /** The device's registration token, made at the first request. */
    public synchronized hpf getToken() {
        String token = registration.getString("token", null);
        if (token == null) {
            // The token is a random UUID kept in the app's own preferences. No Firebase Cloud
            // Messaging token is fetched, unlike the real client.
            token = UUID.randomUUID().toString();
            registration.edit().putString("token", token).commit();
        }
        return hpf.forResult(token);
    }

    /** Registers the accounts (by name) with the backend, in place of those registered before. */
    public hpf register(List accountNames) {
        getToken();
        // Registration stays in these local preferences and no request is sent to a backend, so
        // register reports success at once.
        registration.edit().putStringSet("accounts", new HashSet<String>(accountNames))
                .putString("locale", Locale.getDefault().toLanguageTag()).commit();
        return hpf.forResult(null);
    }

    /** Readies a registration: the device's token is made first. */
    public Object prepare(RegistrationSource source, Continuation continuation) {
        return getToken();
    }

    /** Registers the accounts again, with the new language. */
    public ListenableFuture onAppLocaleChanged() {
        register(new ArrayList<>(registration.getStringSet("accounts", Collections.emptySet())));
        return FutureCallbacks.immediateFuture(null);
    }

    /** Stores the local notification's thread and shows it; answers the thread id. */
    public String createLocalNotification(AccountKey account, String threadId, String typeId, AndroidSdkMessage message,
            long expirationUsec, PackedMessage payload, Timeout timeout) {
        String id = threadId == null ? UUID.randomUUID().toString() : threadId;
        ChimeThread thread = new ChimeThread(id, System.currentTimeMillis(), expirationUsec, DeletionStatus.DELETION_STATUS_UNKNOWN,
                message.toByteArray());
        if (threads.insertOrReplace(account, thread) == StoreResult.FAILED) {
            throw new IllegalStateException("Could not store thread " + id);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        mvy threadList = ProtoUtils.buildChannelsProto(List.of(toPushMessage(thread)), null);
        intent.setAction("NOTIFICATION_CLICK").putExtra("chimeThreads", ((ChannelsRequest) threadList.build()).toByteArray());
        Notification notification = new Notification.Builder(context, message.channelId)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setGroup(message.groupId.isEmpty() ? null : message.groupId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentIntent(PendingIntent.getActivity(context, id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        notificationManager().notify(id, 0, notification);
        notifyListener("onInboxNotificationsReceived", account, List.of(id));
        return id;
    }

    /** The account's threads whose group is groupId. */
    public List getThreadsByGroupId(AccountKey account, String groupId) {
        List result = new ArrayList();
        for (Object thread : threads.queryAll(account)) {
            PushMessage message = toPushMessage((ChimeThread) thread);
            if (groupId.equals(groupOf((ChimeThread) thread))) {
                result.add(message);
            }
        }
        return result;
    }

    /** Takes the threads off the tray and out of the inbox. */
    public void removeThreads(AccountKey account, List threadIds) {
        for (Object threadId : threadIds) {
            notificationManager().cancel((String) threadId, 0);
        }
        runInStore(new RemoveNotificationsCoroutine(threadIds, new StatusUpdate(DeletionStatus.DELETED.number), store, account,
                DismissReason.DISMISSED_REMOTE, 5, null));
    }

    /** Takes every notification of the app off the tray. */
    public void removeAllThreads() {
        notificationManager().cancelAll();
    }

    /** Sets the state of the identified threads. */
    public han updateThreadState(AccountKey account, ThreadStateUpdate update, List identifiers) {
        List threadIds = new ArrayList();
        for (Object identifier : identifiers) {
            threadIds.add(((VersionedIdentifier) identifier).threadId);
        }
        runInStore(new RemoveNotificationsCoroutine(threadIds, new StatusUpdate(update.deletionStatus), store, account,
                DismissReason.DISMISSED_REMOTE, 5, null));
        return new han(1, null);
    }

    /** The account's preference states (for this device alone, or for the account). */
    public Pair getPreferences(AccountKey account, boolean currentDevice) {
        String prefix = preferencePrefix(account, currentDevice);
        List entries = new ArrayList();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                entries.add(new haz(new PreferenceKey(entry.getKey().substring(prefix.length())), (Integer) entry.getValue()));
            }
        }
        return Pair.create(new han(1, null), new hav(entries));
    }

    public han updatePreferences(AccountKey account, PreferenceUpdates updates, boolean currentDevice) {
        String prefix = preferencePrefix(account, currentDevice);
        SharedPreferences.Editor editor = preferences.edit();
        for (Object update : updates.updates) {
            editor.putInt(prefix + ((PreferenceUpdate) update).preference.a, ((PreferenceUpdate) update).state);
        }
        return editor.commit() ? new han(1, null) : new han(2, new IllegalStateException("Preferences not saved"));
    }

    /** The account's inbox threads by id, in store order. */
    public ListenableFuture getInboxNotificationsByIds(AccountKey account, List threadIds) {
        List result = new ArrayList();
        for (Object thread : threads.queryByKeys(account, (String[]) threadIds.toArray(new String[0]))) {
            result.add(toPushMessage((ChimeThread) thread));
        }
        return FutureCallbacks.immediateFuture(result);
    }

    /** A click on inbox threads: they leave the tray. */
    public ListenableFuture onNotificationsClicked(AccountKey account, List messages) {
        for (Object message : messages) {
            notificationManager().cancel(((PushMessage) message).messageId, 0);
        }
        return FutureCallbacks.immediateFuture(null);
    }

    @Override
    public void setListener(WeakReference listener) {
        store.listenerRef = listener;
    }

    /** Takes the backend's threads for the account into the inbox. */
    @Override
    public Object syncAll(AccountKey account, Continuation continuation) {
        // Threads are read from the in-memory serverThreads map rather than fetched over the
        // network. An account that is not in the map syncs nothing.
        List<ChimeThread> held = serverThreads.getOrDefault(NotificationDatabase.accountOf(account), Collections.emptyList());
        List received = new ArrayList();
        for (ChimeThread thread : held) {
            StoreResult result = threads.insertOrReplace(account, thread);
            if (result == StoreResult.INSERTED || result == StoreResult.REPLACED) {
                received.add(thread.threadId);
            }
        }
        if (!received.isEmpty()) {
            notifyListener("onInboxNotificationsReceived", account, received);
        }
        return Unit.INSTANCE;
    }

    /** The account's inbox threads that are not deleted. */
    @Override
    public Object fetchNotifications(AccountKey account, Continuation continuation) {
        List result = new ArrayList();
        for (Object thread : threads.queryAll(account)) {
            if (((ChimeThread) thread).state != DeletionStatus.DELETED) {
                result.add(toPushMessage((ChimeThread) thread));
            }
        }
        return result;
    }

    @Override
    public Object deleteNotifications(AccountKey account, List threadIds, Continuation continuation) {
        removeThreads(account, threadIds);
        return Unit.INSTANCE;
    }

    @Override
    public Object updateNotifications(AccountKey account, ThreadStateUpdate request, Continuation continuation) {
        List threadIds = new ArrayList();
        for (Object thread : threads.queryAll(account)) {
            threadIds.add(((ChimeThread) thread).threadId);
        }
        if (!threadIds.isEmpty()) {
            threads.updateStatus(account, new StatusUpdate(request.deletionStatus), (String[]) threadIds.toArray(new String[0]));
        }
        return Unit.INSTANCE;
    }

    /** A click on one of the client's notifications takes it off the tray. */
    @Override
    public void handle(Context context, Intent intent) {
        if (!"NOTIFICATION_CLICK".equals(intent.getAction()) || intent.getByteArrayExtra("chimeThreads") == null) {
            return;
        }
        ChannelsRequest clicked;
        try {
            clicked = (ChannelsRequest) mwd.parseFrom(ChannelsRequest.defaultInstance, intent.getByteArrayExtra("chimeThreads"), mvr.empty());
        } catch (mws e) {
            // Threads that can't be read are not the client's own; nothing to take off the tray.
            return;
        }
        for (Object notification : clicked.notifications) {
            notificationManager().cancel(((NotificationProto) notification).id, 0);
        }
    }

    private void notifyListener(String method, AccountKey account, List threadIds) {
        InboxListener inboxListener = store.listenerRef == null ? null : (InboxListener) store.listenerRef.get();
        if (inboxListener != null) {
            ((PushMessagingPlugin) inboxListener.plugin).notifyInboxChanged(method, account, threadIds, 5);
        }
    }

    /** Runs the store's work on this thread. */
    private static void runInStore(Function2 work) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, work);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private String preferencePrefix(AccountKey account, boolean currentDevice) {
        return NotificationDatabase.accountOf(account) + (currentDevice ? "|device|" : "|account|");
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static AndroidSdkMessage contentOf(ChimeThread thread) {
        try {
            return (AndroidSdkMessage) mwd.parseFrom(AndroidSdkMessage.DEFAULT, thread.payload, mvr.empty());
        } catch (mws e) {
            return AndroidSdkMessage.DEFAULT;
        }
    }

    private static String groupOf(ChimeThread thread) {
        return contentOf(thread).groupId;
    }

    static PushMessage toPushMessage(ChimeThread thread) {
        AndroidSdkMessage content = contentOf(thread);
        return new PushMessage(thread.threadId, new NotificationPayload(content.title, content.text, content.channelId, List.of()), 0, 1, mvg.d);
    }
}
