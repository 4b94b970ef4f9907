/*
 * Bundles several unrelated helpers behind two shared fields: each constructor stores a different
 * kind of object in state, and sometimes in handle, and most methods cast them back to the type
 * they expect. A method therefore works only on an instance built by the matching constructor, and
 * on any other it fails with ClassCastException. Uses include a lazily fetched engine future, a
 * loudness controller that tracks media codecs, a session client set that notifies every client on
 * failure, a change-notifying key-value snapshot, a cached unmodifiable map copy, a listener
 * registration and a PowerManager wake lock.
 */
package unnamed;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.PowerManager;

import j$.util.DesugarCollections;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WakeLockManager {
    /**
     * Volatile so the unsynchronized null check in getOrCreate sees a value set inside the
     * synchronized initialize.
     */
    public volatile Object handle;
    public final Object state;

    public WakeLockManager(Set set) {
        // The track set must be non-empty and may contain only the allowed track types.
        Assertions.checkArgument(!set.isEmpty());
        Assertions.checkArgument(TrackTypes.ALLOWED.containsAll(set), "trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.");
        this.handle = jxw.copyOf(set);
        this.state = new ListBuilder(4);
    }

    /**
     * Wraps the host in a task; the engine future is fetched later by initialize or getOrCreate.
     */
    public static WakeLockManager create(ActivityHost activityHost) {
        return new WakeLockManager(new ContextTask(activityHost, 15));
    }

    private WakeLockManager(ActivityHost activityHost) {
        this.state = Assertions.checkNotNull(activityHost);
    }

    /**
     * Skips locking once handle is set; initialize checks again under the lock, so a handle that
     * is already set is never overwritten.
     */
    public ResultFuture getOrCreate() {
        if (this.handle == null) {
            initialize();
        }
        return (ResultFuture) this.handle;
    }

    public synchronized void initialize() {
        if (this.handle == null) {
            Object obj = ((ActivityHost) this.state).get();
            this.handle = (ResultFuture) obj;
        }
    }

    @Deprecated
    public WakeLockManager(List list) {
        this.handle = new ValueHolder(-2);
        ListBuilder listBuilder = new ListBuilder(4);
        listBuilder.addAll(list);
        this.state = listBuilder;
    }

    public WakeLockManager() {
        this.handle = new ValueHolder(-2);
        this.state = new ListBuilder(4);
    }

    public WakeLockManager(Context context) {
        // Keeps the application context rather than the context passed in; a null context stays
        // null.
        context = context == null ? null : context.getApplicationContext();
        this.state = context;
    }

    public void add(ListEntry listTrack) {
        ((ListBuilder) this.state).add(listTrack);
    }

    /**
     * Moves the buffer position to its limit, so no bytes remain to read.
     */
    public void skipToEnd() {
        ((Buffer) (ByteBuffer) this.state).position(((ByteBuffer) this.state).limit());
    }

    /**
     * Checks every entry and keeps the conversion of the last one whose type is 1; if no entry has
     * type 1, handle is unchanged.
     */
    public void select(List entries) {
        for (int i = 0; i < entries.size(); ++i) {
            if (((TypedEntry) entries.get(i)).type != 1) continue;
            this.handle = EntryConverter.convert((TypedEntry) entries.get(i));
        }
    }

    /**
     * With no controller the codec is simply recorded; with a controller it is recorded only if
     * the controller accepts it. Adding a codec that is already in the set fails the argument
     * check.
     */
    public void addCodec(MediaCodec mediaCodec) {
        LoudnessCodecController controller = (LoudnessCodecController)handle;
        if (controller == null || controller.addMediaCodec(mediaCodec)) {
            Assertions.checkArgument(((HashSet) state).add(mediaCodec));
        }
    }

    /**
     * The controller is told only when the codec was actually in the set.
     */
    public void removeCodec(MediaCodec mediaCodec) {
        if (((HashSet) this.state).remove(mediaCodec)) {
            LoudnessCodecController controller = (LoudnessCodecController)this.handle;
            if (controller != null) {
                controller.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Closes any existing controller first, then offers every recorded codec to the new one;
     * codecs it rejects are removed from the set.
     */
    public void setStrength(int mediaItem) {
        LoudnessCodecController controller = (LoudnessCodecController)handle;
        if (controller != null) {
            controller.close();
            handle = null;
        }
        handle = controller = LoudnessCodecController.create(mediaItem, DirectExecutor.INSTANCE, new LoudnessUpdateListener());
        Iterator<MediaCodec> iterator = ((HashSet) this.state).iterator();
        while (iterator.hasNext()) {
            if (controller.addMediaCodec((MediaCodec)iterator.next())) continue;
            iterator.remove();
        }
    }

    public WakeLockManager(Object value, byte[] byteMarker) {
        this.state = value;
    }

    /**
     * Clears the active client, copies the set and clears it, then notifies every copied client.
     * Clients added during a notification are not in the copy. Each client gets code 1 when
     * primary is true and 3 otherwise.
     */
    public void fail(Exception exception, boolean primary) {
        this.handle = null;
        List immutableList = ImmutableList.copyOf((Collection) this.state);
        ((Set) this.state).clear();
        int size = immutableList.size();
        for (int i = 0; i < size; ++i) {
            ((SessionClient) immutableList.get(i)).onFailure(exception, true != primary ? 3 : 1);
        }
    }

    /**
     * The first client added while none is active becomes the active one and is started at once;
     * later clients only wait in the set.
     */
    public void addListener(SessionClient client) {
        ((Set) this.state).add(client);
        if (this.handle == null) {
            this.handle = client;
            client.begin();
        }
    }

    /**
     * For each listener, compares only its listed keys between the new and previous values and
     * calls onChanged when they differ, then stores the new values. For example, a listener on a,
     * with old values a=1,b=2 and new values a=1,b=3, is not called. The map is copied first, so
     * the loop runs over a fixed set of entries.
     */
    public void update(KeyedValues current) {
        HashMap<ValuesListener, List> hashMap = new HashMap<ValuesListener, List>((Map<? extends ValuesListener, ? extends List>) this.state);
        for (Map.Entry<ValuesListener, List> entry : hashMap.entrySet()) {
            ValuesListener listener = entry.getKey();
            List list = (List) entry.getValue();
            if (filterMap(current, list).equals(filterMap((KeyedValues) this.handle, list))) continue;
            listener.onChanged();
        }
        this.handle = current;
    }

    // Returns a copy holding only the entries whose keys are in the list.
    private static final KeyedValues filterMap(KeyedValues current, List list) {
        Map croppingRect = new HashMap(current.values);
        Set set = new HashSet(list);
        // Iterates the original key set while removing keys from the copy, so the loop never
        // changes the map it is walking.
        for (String key : (Set<String>) current.values.keySet()) {
            if (set.contains(key)) continue;
            croppingRect.remove(key);
        }
        return new KeyedValues((Map) croppingRect);
    }

    public WakeLockManager(char[] charMarker) {
        this.state = ByteBuffer.allocateDirect(500);
    }

    public WakeLockManager(byte[] byteMarker) {
        this.state = new ListBuilder(4);
    }

    /**
     * Builds the unmodifiable copy on the first call and returns the cached copy until reset
     * clears it.
     */
    public synchronized Map getMap() {
        if (this.handle == null) {
            this.handle = DesugarCollections.unmodifiableMap(new HashMap((Map) this.state));
        }
        return (Map) this.handle;
    }

    /**
     * Drops the cached copy, so the next getMap reflects the new contents.
     */
    public synchronized void reset(Map map) {
        this.handle = null;
        ((Map) this.state).clear();
        ((Map) this.state).putAll(map);
    }

    public WakeLockManager(short[] shortMarker) {
        this.state = new HashSet();
    }

    public WakeLockManager(char[] charMarker, byte[] byteMarker) {
        this.state = new HashSet();
    }

    public WakeLockManager(short[] shortMarker, byte[] byteMarker) {
        this.state = new HashMap();
    }

    public WakeLockManager(byte[] byteMarker, byte[] secondMarker, byte[] thirdMarker) {
        this.state = new HashMap();
        // Starts from the empty value set, so the first update always has a previous snapshot to
        // compare against.
        this.handle = KeyedValues.EMPTY;
    }

    /**
     * Releases only when the flag is set and a wake lock has been created.
     */
    public synchronized void release(AtomicBoolean atomicBoolean) {
        if (atomicBoolean.get() && this.handle != null) {
            ((PowerManager.WakeLock) this.handle).release();
        }
    }

    /**
     * Creates the wake lock on the first enabled call; without the WAKE_LOCK permission
     * (checkSelfPermission returns 0 when granted) or without a PowerManager it logs and returns.
     * The lock is not reference-counted, so one release undoes any number of acquires. Once the
     * lock exists, the policy decides between acquire and release on every call.
     */
    public void updateWakeLock(boolean enabled, boolean stayAwake) {
        PowerManager.WakeLock wakeLock;
        synchronized (this) {
            if (enabled && this.handle == null) {
                if (((Context) this.state).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                    PlayerLog.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) ((Context) this.state).getSystemService("power");
                if (powerManager == null) {
                    PlayerLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                this.handle = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                ((PowerManager.WakeLock) this.handle).setReferenceCounted(false);
            }
            if ((wakeLock = (PowerManager.WakeLock)this.handle) != null) {
                if (WakeLockPolicy.shouldAcquire(enabled, stayAwake)) {
                    wakeLock.acquire();
                } else {
                    wakeLock.release();
                }
            }
        }
    }

    public void clear() {
        ((ListenerRegistry) this.state).removeListener((ListenerHandle) this.handle);
        this.handle = null;
    }

    /**
     * Registers the listener during construction and keeps it so that clear can remove it later.
     */
    public WakeLockManager(ListenerRegistry registry, RegisteredListener listener) {
        this.state = registry;
        this.handle = listener;
        ((ListenerRegistry) registry).addListener(listener);
    }
}
