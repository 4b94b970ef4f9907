/*
 * Acts as a general holder whose primary, secondary and state fields take a different role
 * depending on the constructor used: a TypedArray with its Context for themed attribute lookups, a
 * lifecycle observer with its stage, a queue of method invocations waiting for a channel, two list
 * builders for a SourcePolicy, a lifecycle dispatcher with a main-thread Handler, or a binder for
 * map callbacks. Each method casts the fields to the types its matching constructor stored.
 * Calling a method on an instance built another way therefore throws ClassCastException. Only
 * state can change after construction, and the two synchronized methods guard it for the channel
 * bridge.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.ViewGroup;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemaps.GoogleMapController;

import kotlin.KotlinNothingValueException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StyledAttributes
{
    public final Object primary;
    public final Object secondary;
    public Object state;
    
    /**
     * Wraps the observer as an EventObserver in primary and stores the starting stage in state. An
     * observer that implements both interfaces gets a CallbackObserverAdapter over both. A
     * CallbackObserver alone gets an adapter with a null event side, and an EventObserver alone is
     * used as it is.
     */
    public StyledAttributes(final StateObserver observer, final LifecycleStage initialStage) {
        this.state = initialStage;
        this.secondary = observer;
        final boolean b = observer instanceof EventObserver;
        final boolean b2 = observer instanceof CallbackObserver;
        final ObserverAdapters primary = ObserverAdapters.INSTANCE;
        EventObserver primary2;
        if (b && b2) {
            primary2 = new CallbackObserverAdapter((CallbackObserver)observer, (EventObserver)observer);
        }
        else if (b2) {
            primary2 = new CallbackObserverAdapter((CallbackObserver)observer, null);
        }
        else if (b) {
            primary2 = (EventObserver)observer;
        }
        else {
            final Class<? extends StateObserver> clz = observer.getClass();
            // For any other observer, when resolveType gives 2, the adapter constructors recorded
            // for its class are instantiated; any other result falls back to ReflectiveObserver.
            if (ObserverAdapters.INSTANCE.resolveType(clz) == 2) {
                final Object value = ObserverAdapters.adapterConstructors.get(clz);
                // Throws NullPointerException if no constructor list is recorded for the class.
                value.getClass();
                final List list = (List)value;
                // One constructor gives a single adapter with mode 0; several give an array
                // holding one adapter per constructor, with mode 1.
                if (list.size() == 1) {
                    final GeneratedObserverAdapter adapter = ObserverAdapters.createAdapter((Constructor)list.get(0), observer);
                    primary2 = new AdapterObserver(adapter, 0);
                }
                else {
                    final int size = list.size();
                    final GeneratedObserverAdapter[] array = new GeneratedObserverAdapter[size];
                    for (int i = 0; i < size; ++i) {
                        array[i] = ObserverAdapters.createAdapter((Constructor)list.get(i), observer);
                    }
                    primary2 = new AdapterObserver(array, 1);
                }
            }
            else {
                primary2 = new ReflectiveObserver(observer);
            }
        }
        this.primary = primary2;
    }
    
    public StyledAttributes(final Object secondary, final Object primary) {
        this.secondary = secondary;
        this.primary = primary;
    }
    
    // The array parameter only selects this constructor
    public StyledAttributes(final byte[] marker) {
        this.secondary = new EntryHolder(null, null);
        this.primary = new EntryHolder(null, null);
        // state starts as a table of 32 empty cache entries.
        this.state = new CacheEntry[32];
    }
    
    /**
     * Sets up the channel bridge: secondary queues pending invocations until attach supplies a
     * channel, and state stays null until then.
     */
    public StyledAttributes() {
        this.primary = new Handler(Looper.getMainLooper());
        this.secondary = new ArrayList<>();
    }
    
    public StyledAttributes(final Activity secondary, final ActivityBinding primary) {
        this.secondary = secondary;
        this.primary = primary;
    }
    
    public StyledAttributes(final ViewGroup primary, final ViewHost secondary) {
        this.secondary = secondary;
        ParcelUtil.checkNotNull(primary);
        this.primary = primary;
    }
    
    // The array parameter only selects this constructor
    public StyledAttributes(final char[] marker) {
        this.primary = new ListBuilder(4);
        this.secondary = new ListBuilder(4);
    }
    
    public StyledAttributes(final Context context, final byte[] marker) {
        this.primary = new OptionsBuilder();
        // Checked first, so a null context fails with this message instead of inside
        // getApplicationContext; only the application context is kept.
        Checks.checkArgument(context != null, "Context cannot be null");
        this.secondary = context.getApplicationContext();
    }
    
    /**
     * Sets up the dispatcher that dispatchTransition uses, together with the main-thread Handler
     * it posts to.
     */
    public StyledAttributes(final LifecycleHost host) {
        this.primary = new LifecycleDispatcher(host);
        this.secondary = new Handler(Looper.getMainLooper());
    }
    
    public StyledAttributes(final Context primary) {
        this.primary = primary;
        this.secondary = new ResourceCache();
    }
    
    public StyledAttributes(final LoadConfig config, final LoadCallback primary, final int index, final StreamSource source, final LoadListener listener) {
        this.primary = primary;
        // The relay receives this instance and the config, and secondary becomes a LoadTask whose
        // source getUri later reads.
        final LoadProgressRelay relay = new LoadProgressRelay(this, config);
        this.secondary = new LoadTask(index, primary, relay, new SourceConnection(config, source), listener);
    }
    
    /**
     * Resolves to the (Object, Object) constructor, so primary holds the TypedArray and secondary
     * the Context that the getters below cast to; call recycle2 once the values are read.
     */
    public static StyledAttributes obtain(final Context context, final int n, final int[] array) {
        return new StyledAttributes(context, context.obtainStyledAttributes(n, array));
    }
    
    public static StyledAttributes obtainFromSet(final Context context, final AttributeSet set, final int[] array) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, array));
    }
    
    public static StyledAttributes obtainFromSetWithStyle(final Context context, final AttributeSet set, final int[] array, final int n, final int n2) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, array, n, n2));
    }
    
    /**
     * Packs the id and the parameter bytes into a map and wraps a CallbackTask in a future. state
     * is non-null only while a channel is attached, so that alone decides between the two task
     * kinds. The lock keeps this check consistent with attach.
     */
    public final TaskFuture executeTask(final String s, final byte[] array) {
        synchronized (this) {
            final HashMap hashMap = new HashMap();
            hashMap.put("uniqueTaskId", s);
            hashMap.put("taskParam", array);
            final Object state = this.state;
            final TaskFuture taskFuture;
            if (state != null) {
                taskFuture = ImmediateFutures.from(new CallbackTask(this, hashMap, 9, null));
            }
            else {
                taskFuture = ImmediateFutures.from(new CallbackTask(this, hashMap, 10, null));
            }
            return taskFuture;
        }
    }
    
    /**
     * Replaces the channel under the same lock as executeTask. A null channel only detaches. A
     * non-null one sends the queue in order and then clears it, so each queued invocation is sent
     * once.
     */
    final void attach(final MethodChannel state) {
        synchronized (this) {
            this.state = state;
            if (state != null) {
                // Send the invocations queued while no channel was attached
                final List list = (List)this.secondary;
                for (int size = list.size(), i = 0; i < size; ++i) {
                    ((PendingInvocation)((List)this.secondary).get(i)).send();
                }
                ((ArrayList)this.secondary).clear();
            }
        }
    }
    
    public final void bind(final BoundTarget state) {
        this.state = state;
        // run is called directly, so the deferred work happens on the caller's thread right after
        // state is set.
        new DeferredRunnable((Object)this, (Object)state, 8, (byte[])null).run();
    }
    
    public final Uri getUri() {
        return ((LoadTask)this.secondary).source.uri;
    }
    
    public final void dispatchTransition(final LifecycleTransition transition) {
        // A transition still pending from an earlier call is run synchronously first, so the new
        // one cannot overtake it. The new task is then posted to the front of the main queue.
        final DispatchTask previous = (DispatchTask)this.state;
        if (previous != null) {
            previous.run();
        }
        final DispatchTask state = new DispatchTask((LifecycleDispatcher)this.primary, transition);
        this.state = state;
        ((Handler)this.secondary).postAtFrontOfQueue(state);
    }
    
    public final int getDimensionPixelOffset2(final int n, final int n2) {
        return ((TypedArray)this.primary).getDimensionPixelOffset(n, n2);
    }
    
    public final int getDimensionPixelSize2(final int n, final int n2) {
        return ((TypedArray)this.primary).getDimensionPixelSize(n, n2);
    }
    
    public final int getInt2(final int n, final int n2) {
        return ((TypedArray)this.primary).getInt(n, n2);
    }
    
    public final int getInteger2(final int n, final int n2) {
        return ((TypedArray)this.primary).getInteger(n, n2);
    }
    
    public final int getLayoutDimension2(final int n, final int n2) {
        return ((TypedArray)this.primary).getLayoutDimension(n, n2);
    }
    
    public final int getResourceId2(final int n, final int n2) {
        return ((TypedArray)this.primary).getResourceId(n, n2);
    }
    
    /**
     * First tries to load the list through ColorResources from the attribute's resource id. It
     * falls back to the TypedArray when the attribute has no value, when the id is 0 (as for an
     * inline color), or when loading yields null.
     */
    public final ColorStateList getColorStateList(final int n) {
        final TypedArray typedArray = (TypedArray)this.primary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList f = ColorResources.loadColorStateList((Context)this.secondary, resourceId);
                if (f != null) {
                    return f;
                }
            }
        }
        return typedArray.getColorStateList(n);
    }
    
    /**
     * A non-zero resource id is loaded through DrawableResources; otherwise, including for an
     * inline color, the TypedArray builds the drawable.
     */
    public final Drawable getDrawable(final int n) {
        final TypedArray typedArray = (TypedArray)this.primary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                return DrawableResources.getDrawable((Context)this.secondary, resourceId);
            }
        }
        return typedArray.getDrawable(n);
    }
    
    /**
     * Unlike getDrawable, returns null rather than falling back when the attribute is missing or
     * is not a resource reference.
     */
    public final Drawable getDrawableOrNull(final int n) {
        final Object primary = this.primary;
        final TypedArray typedArray = (TypedArray)primary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                return DrawableManager.get().getDrawable((Context)this.secondary, resourceId);
            }
        }
        return null;
    }
    
    public final CharSequence getText2(final int n) {
        return ((TypedArray)this.primary).getText(n);
    }
    
    public final String getString2(final int n) {
        return ((TypedArray)this.primary).getString(n);
    }
    
    public final void recycle2() {
        ((TypedArray)this.primary).recycle();
    }
    
    public final boolean getBoolean2(final int n, final boolean b) {
        return ((TypedArray)this.primary).getBoolean(n, b);
    }
    
    public final boolean hasValue2(final int n) {
        return ((TypedArray)this.primary).hasValue(n);
    }
    
    public final SourcePolicy build() {
        // Throws NullPointerException unless state was set first; primary and secondary supply the
        // two built lists.
        this.state.getClass();
        return new SourcePolicy((Boolean)this.state, ((ListBuilder)this.primary).build(), ((ListBuilder)this.secondary).build());
    }
    
    public final void setInternalOnly() {
        // Stores false in state, and the check allows state to be set only once.
        Assertions.checkState(this.state == null, "A SourcePolicy can only set internal() or external() once.");
        this.state = false;
    }
    
    public final void registerController(final GoogleMapController googleMapController) {
        try {
            final ViewHost binder = (ViewHost)this.secondary;
            // Wraps the controller in a callback stub, writes it into a fresh parcel and sends it
            // as binder transaction 9; a RemoteException is rethrown as the unchecked
            // RuntimeRemoteException.
            final MapCallbackStub googleMapCallbackStub = new MapCallbackStub(googleMapController, 14);
            Parcel parcel = binder.createParcel();
            ParcelHelper.writeBinder(parcel, googleMapCallbackStub);
            binder.transactVoid(9, parcel);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    public final void setState(final LifecycleHost host, final LifecycleTransition transition) {
        // While the observer runs, state holds the smaller of the current and target stages, and
        // it becomes the target only after onTransition returns normally. Moving down therefore
        // sets state to the target at once. Moving up keeps the old stage until the callback
        // finishes, and keeps it for good if the callback throws.
        final LifecycleStage target = transition.targetStage();
        this.state = Comparisons.min((Comparable)this.state, target);
        final TraceTag tag = TraceTag.INSTANCE;
        // The trace section opened here is ended on both the normal and the failing path.
        tag.begin("androidx.lifecycle");
        final TraceToken token = TraceToken.INSTANCE;
        try {
            ((EventObserver)this.primary).onTransition(host, transition);
        }
        catch (Throwable e) {
            try {
                FailureRethrower.handle(tag, e);
                // KotlinNothingValueException is thrown only if handle returns normally. The trace is ended
                // either way.
                throw new KotlinNothingValueException();
            }
            finally {
                Tracing.end(token);
            }
        }
        Tracing.end(token);
        this.state = target;
    }
}
