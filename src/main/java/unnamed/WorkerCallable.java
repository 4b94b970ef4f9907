/*
 * Runs one of many unrelated jobs chosen by kind on the single object in target, and the creator
 * must pair each kind with a target of the type that case casts to. Jobs include provider and
 * supplier lookups, combining finished futures of suggested-action intents, requesting service
 * tokens for three fixed names, serializing notification channels to proto bytes, handing out the
 * next job scheduler id from a WorkDatabase, moving an enqueued work spec to running, and
 * reporting whether a work spec is not enqueued or not yet due.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.RemoteException;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.Pair;

import org.chromium.net.CronetEngine;

import com.google.android.gms.auth.UserRecoverableAuthException;

public final class WorkerCallable implements Callable {
    /**
     * Any value without its own case, such as 20 or -1, takes the default ProviderCache lookup.
     */
    private final int kind;
    public final Object target;

    public WorkerCallable(bsu bsu2, int n) {
        this.kind = n;
        this.target = bsu2;
    }

    public WorkerCallable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object call() throws RemoteException, IOException, OperationCanceledException, AuthenticatorException, UserRecoverableAuthException, ExecutionException {
        switch (this.kind) {
            default: {
                return ((ProviderCache)this.target).get();
            }
            case 19: {
                return ((ClientComponent)this.target).supplier.get();
            }
            case 18: {
                kdb logger = ActionIntents.logger;
                Collection collection = (Collection)this.target;
                // Returns true at the first finished future whose Map is non-empty; an empty
                // collection, or only empty maps, gives false.
                if (!collection.isEmpty()) {
                    Iterator iterator = ((Iterable)collection).iterator();
                    while (iterator.hasNext()) {
                        if (!((Map)FutureCallbacks.getDone((ListenableFuture)iterator.next())).isEmpty()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 17: {
                Object object = this.target;
                kdb logger = ActionIntents.logger;
                return (ImageResult)FutureCallbacks.getDone((Future)object);
            }
            case 16: {
                kdb logger = ActionIntents.logger;
                // Collects one pair of ActionType and Intent for each entry whose future yields a
                // non-null intent; null or failed entries are left out.
                Collection collection = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>)((Map)this.target).entrySet()) {
                    SuggestedAction action = (SuggestedAction)entry.getKey();
                    ListenableFuture value = (ListenableFuture)entry.getValue();
                    Pair pair;
                    try {
                        Intent intent = (Intent)FutureCallbacks.getDone(value);
                        if (intent != null) {
                            // An unrecognised action type value falls back to ACTION_UNKNOWN
                            // instead of null.
                            ActionType actionType = ActionType.fromValue(action.actionType);
                            if (actionType == null) {
                                actionType = ActionType.ACTION_UNKNOWN;
                            }
                            pair = new Pair(actionType, intent);
                        } else {
                            pair = null;
                        }
                    }
                    catch (Exception exception) {
                        // A failing future is logged with its exception, type name and text, and
                        // only that entry is dropped rather than failing the whole list.
                        ked ked2 = (ked)((ked)ActionIntents.logger.g()).h(exception);
                        ActionType actionType = ActionType.fromValue(action.actionType);
                        if (actionType == null) {
                            actionType = ActionType.ACTION_UNKNOWN;
                        }
                        ked2.w("Failed to add intent for action of type [%s] and text [%s]", actionType.name(), action.text);
                        pair = null;
                    }
                    if (pair != null) {
                        collection.add(pair);
                    }
                }
                // The list keeps the map's iteration order.
                return ImmutableList.copyOf(collection);
            }
            case 15: {
                return ((Lazy)this.target).getValue();
            }
            case 14: {
                return ((ComponentHolder2)this.target).provide();
            }
            case 13: {
                return new DependencyWrapper(((MeasurementComponent)this.target).dependency);
            }
            case 12: {
                // Kinds 10, 11 and 12 differ only in the one service name passed to
                // ServiceTokens.request; each checks the context first.
                Context context = ((SsoAuthPlugin)this.target).signInHelper.context;
                ContextChecks.ensureValid(context);
                TokenRequestContext object = new TokenRequestContext(context);
                int n = PlayServicesInfo.VERSION;
                return ServiceTokens.request(context, new String[]{"service_uca"}, object);
            }
            case 11: {
                Context context = ((SsoAuthPlugin)this.target).signInHelper.context;
                ContextChecks.ensureValid(context);
                TokenRequestContext object = new TokenRequestContext(context);
                int n = PlayServicesInfo.VERSION;
                return ServiceTokens.request(context, new String[]{"service_googleone"}, object);
            }
            case 10: {
                Context context = ((SsoAuthPlugin)this.target).signInHelper.context;
                ContextChecks.ensureValid(context);
                TokenRequestContext object = new TokenRequestContext(context);
                int n = PlayServicesInfo.VERSION;
                return ServiceTokens.request(context, new String[]{"service_hgp"}, object);
            }
            case 9: {
                return ((SsoAuthPlugin)this.target).signInHelper.g();
            }
            case 8: {
                mwd muq2;
                try {
                    // Each system notification channel is converted by ProtoUtils.channelToProto
                    // and appended to the builder's channel list.
                    List<NotificationChannel> notificationChannels = ((NotificationChannelStore)this.target).notificationManager.getNotificationChannels();
                    mvy mvy2 = NotificationChannelsProto.DEFAULT.newBuilder();
                    Iterable list = ResultWrapper.transform(notificationChannels, ProtoUtils::channelToProto);
                    // Must run before reading instance so the edits land on the builder's own
                    // message.
                    mvy2.copyOnWrite();
                    NotificationChannelsProto channelList = (NotificationChannelsProto)mvy2.instance;
                    mwm object = channelList.channels;
                    // An unmodifiable list is swapped for a mutable copy so the adds below can
                    // succeed.
                    if (!object.isModifiable()) {
                        channelList.channels = mwd.mutableCopy(object);
                    }
                    for (Object channel : list) {
                        channelList.channels.add(channel);
                    }
                    muq2 = mvy2.build();
                }
                catch (NullPointerException nullPointerException) {
                    // A NullPointerException anywhere above is logged and the default instance is
                    // serialized instead.
                    NotificationChannelStore.logger.g().g(keh.a, "flutter.pushmessaging").h(nullPointerException)
                            .i("com/google/android/flutter/plugins/gnp/pushmessaging/NotificationUtils",
                            "getNotificationChannelsAsProto", '\u009f', "NotificationUtils.java")
                            .q("Failed to get notification channels from Android.");
                    muq2 = NotificationChannelsProto.DEFAULT;
                }
                return muq2.toByteArray();
            }
            case 7: {
                // Same lookup as the default branch, but the result must be a CronetEngine or the
                // cast throws.
                return (CronetEngine)((ProviderCache)this.target).get();
            }
            case 6: {
                ((Runnable)this.target).run();
                return null;
            }
            case 5: {
                ConfigPair configPair = (ConfigPair)this.target;
                return new SecondaryConfigReader(configPair.secondary);
            }
            case 4: {
                ConfigPair configPair = (ConfigPair)this.target;
                return new PrimaryConfigReader(configPair.primary);
            }
            case 3: {
                WorkDatabase workDatabase = (WorkDatabase)((aq)this.target).a_2;
                Long object = workDatabase.x().a("next_job_scheduler_id");
                // Narrowing keeps only the low 32 bits of the stored long.
                int n = object != null ? (int)object.longValue() : 0;
                // Wraps to 0 after Integer.MAX_VALUE: a stored 41 returns 41 and stores 42, while
                // a stored MAX_VALUE returns it and stores 0.
                int n2 = n == Integer.MAX_VALUE ? 0 : n + 1;
                dps.aj(workDatabase, n2);
                // A negative value overrides the write above: a stored -5 first stores -4, then
                // stores 1 and returns 0.
                if (n < 0) {
                    dps.aj(workDatabase, 1);
                    n = 0;
                }
                return n;
            }
            case 2: {
                WorkerWrapper edl2 = (WorkerWrapper)this.target;
                String string = edl2.workSpecId;
                WorkSpecStore egd2 = edl2.workSpecStore;
                // Only an ENQUEUED spec becomes RUNNING, has its run attempt count raised and its
                // stop reason set to -256; the result says whether that happened.
                boolean bl = egd2.getState(string) == WorkState.ENQUEUED;
                if (bl) {
                    egd2.setState(WorkState.RUNNING, string);
                    egd2.incrementRunAttemptCount(string);
                    egd2.setStopReason(string, -256);
                }
                return bl;
            }
            case 1: {
                bsu bsu2 = (bsu)this.target;
                // e is set before any work, and d(null) runs on both the normal and the failing
                // path.
                bsu2.e.set(true);
                try {
                    // Priority 10 is Android's background level for this thread.
                    android.os.Process.setThreadPriority(10);
                    bsu2.b();
                    // Sends this thread's pending Binder commands to the driver before returning.
                    Binder.flushPendingCommands();
                }
                catch (Throwable throwable) {
                    try {
                        // d is set before the rethrow, so it is already true when the finally
                        // calls d(null).
                        bsu2.d.set(true);
                        throw throwable;
                    }
                    finally {
                        bsu2.d(null);
                    }
                }
                bsu2.d(null);
                return null;
            }
            case 0: 
        }
        // Case 0 reaches here by falling out of the switch.
        WorkSpec egc2 = ((WorkerWrapper)this.target).workSpec;
        if (egc2.state != WorkState.ENQUEUED) {
            String object = WorkerWrapperUtils.TAG;
            Logs.init();
            return true;
        }
        // A one-off spec that is not backed off, or any spec whose next run time has arrived,
        // gives false; so a periodic spec due at 10000 ms checked at 9000 ms gives true.
        if (!egc2.isPeriodic() && !egc2.isBackedOff() || System.currentTimeMillis() >= egc2.calculateNextRunTime()) {
            return false;
        }
        Logs.init();
        String object = WorkerWrapperUtils.TAG;
        return true;
    }
}
