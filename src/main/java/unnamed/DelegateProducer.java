/*
 * Defers one of twenty computations on a stored target until invoke() is called, and picks the
 * computation by an integer case id fixed in the constructor. The computations include back-press
 * wiring, camera characteristics lookups, quirk checks, surface lists and a surface-to-stream map.
 * invoke() keeps no result, so every call runs its case again, including any side effects such as
 * adding an observer. The target must be of the type the chosen case casts it to.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.UnsupportedFormatsQuirk;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DelegateProducer implements Producer {
    /**
     * Chooses the branch in invoke(). Ids outside 0 to 19 reach the default branch, and id 19 runs
     * the code after the switch.
     */
    private final int caseId;

    /**
     * Untyped on purpose: each case casts it to a different type. A target that does not match its
     * case id raises ClassCastException at the first cast in that case.
     */
    public final Object target;

    public DelegateProducer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Returns the value of the selected case. A case either returns from inside the switch,
     * throws, or (only for 19) leaves the switch and builds the surface map below.
     */
    @Override
    public final Object invoke() {
        // Holds the best frame-rate range found so far, and only case 13 writes it. It stays null
        // when no range qualifies, so case 13 can return null.
        Range range = null;
        // Each case id selects one deferred computation on the target.
        switch (this.caseId) {
            // Java tests every case label whatever its position, so this default catches only ids
            // with no case of their own and formats the config of a SessionInfo target.
            default: {
                return StringFormats.format(((SessionInfo)this.target).config);
            }
            case 0: {
                return HostActivity.onBackPressedDispatcher_delegate$lambda$0((HostActivity)this.target);
            }
            case 1: {
                return HostActivity.defaultViewModelProviderFactory_delegate$lambda$0((HostActivity)this.target);
            }
            case 2: {
                // Registers a new observer in the dispatcher's list before returning it. Calling
                // invoke again adds a second, separate observer rather than reusing the first.
                BackDispatchObserver observer = new BackDispatchObserver(0);
                ((BackDispatcherOwner)this.target).getOnBackPressedDispatcher().getObservers().add(observer);
                return observer;
            }
            case 3: {
                return new ActionHolder(new BoundAction(this.target, 6, null));
            }
            case 4: {
                return new ActionHolderView((ActionHolder)this.target);
            }
            case 5: {
                Object shutdownTarget = this.target;
                // A failed shutdown is caught and logged at level 6 when "CXCP" allows it, so the
                // caller always receives UnitValue.INSTANCE, whether or not shutdown succeeded.
                try {
                    ((ShutdownTarget)shutdownTarget).shutdown();
                }
                catch (Exception exception) {
                    if (LogChecks.isLoggable("CXCP", 6)) {
                        Objects.toString(shutdownTarget);
                        Log.e("CXCP", "Failed to shut down ".concat(String.valueOf(shutdownTarget)), exception);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                return new ResultBox(((SourceHolder)this.target).source, null);
            }
            case 7: {
                return new ResultBox(((SourceRecord)this.target).source, null);
            }
            case 8: {
                // Converts every ConfigItem in iteration order, each with the session's shared
                // context, and collects the results. An empty items collection yields an empty
                // collector.
                ItemCollector collector = new ItemCollector();
                GraphSession session = (GraphSession)this.target;
                Iterator iterator = ((Collection)session.items).iterator();
                while (iterator.hasNext()) {
                    ConfigItem item = (ConfigItem)iterator.next();
                    collector.add(ItemConverter.convert(item, session.context));
                }
                return collector;
            }
            case 9: {
                GraphSession session = (GraphSession)this.target;
                // The primary state must be ready before its value is read. Otherwise the call
                // fails with IllegalStateException instead of returning a value.
                if (!session.primaryState().isReady()) {
                    throw new IllegalStateException("Check failed.");
                }
                return session.primaryState().value();
            }
            case 10: {
                GraphSession session = (GraphSession)this.target;
                if (!session.primaryState().isReady()) {
                    throw new IllegalStateException("Check failed.");
                }
                // When an extra entry exists, the result is a new unmodifiable list: the secondary
                // surfaces followed by the extra surface. For example, surfaces [a, b] and extra
                // surface c give [a, b, c]. The getClass() calls throw NullPointerException for a
                // null list or surface. Without an extra entry, the secondary state's own list is
                // returned unchanged.
                ExtraEntry extra = session.secondaryState().extra;
                if (extra != null) {
                    List list = new ArrayList<>();
                    List surfaces = session.secondaryState().getSurfaces();
                    surfaces.getClass();
                    list.addAll(surfaces);
                    SurfaceRef surface = extra.surface;
                    surface.getClass();
                    list.add(surface);
                    List result = DesugarCollections.unmodifiableList(list);
                    if (result != null) {
                        return result;
                    }
                }
                return session.secondaryState().getSurfaces();
            }
            case 11: {
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                key.getClass();
                // A camera without a stream configuration map makes this case throw
                // IllegalStateException rather than return null.
                Object object = ((CharacteristicsHolder)this.target).metadata.get(key);
                if (object == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (StreamConfigurationMap)object;
            }
            case 12: {
                QuirkSet quirkSet = QuirkRegistry.quirks;
                UnsupportedFormatsQuirk unsupportedFormatsQuirk = (UnsupportedFormatsQuirk)QuirkRegistry.get(UnsupportedFormatsQuirk.class);
                // When the quirk is not registered, the result is the empty-set value. When it is
                // registered, the result is a list-derived collection that is empty or holds only
                // 32.
                if (unsupportedFormatsQuirk != null) {
                    CameraContext cameraContext = (CameraContext)this.target;
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    if (!StringFormats.isSupported()) return CollectionHelpers.fromList(arrayList);
                    CharacteristicsSource source = (CharacteristicsSource)cameraContext.value;
                    // Format 32 is listed for back-facing lenses, or when no characteristics are known.
                    if (source != null) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer n = (Integer)source.get(key);
                        // A source with no LENS_FACING value yields an empty result, just as a
                        // facing other than 1 does.
                        if (n == null) return CollectionHelpers.fromList(arrayList);
                        if (n != 1) return CollectionHelpers.fromList(arrayList);
                    }
                    arrayList.add(32);
                    return CollectionHelpers.fromList(arrayList);
                }
                return EmptySetValue.INSTANCE;
            }
            case 13: {
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                key.getClass();
                Range[] rangeArray = (Range[])((CharacteristicsSource)this.target).get(key);
                // Scales ranges given in thousandths down and picks the 30 fps range with the lowest lower bound.
                if (rangeArray != null && rangeArray.length != 0) {
                    // Each bound is divided by 1000 on its own and only if it is at least 1000. So
                    // [15000, 30000] becomes (15, 30) and [15, 30000] also becomes (15, 30), while
                    // [30, 30] stays as it is. With [15000, 30000] and [30, 30] as input, both
                    // ranges have an upper bound of 30, and the result is (15, 30) because 15 is
                    // the lower of the two lower bounds.
                    for (Range range2 : rangeArray) {
                        Integer upper = (Integer)range2.getUpper();
                        Integer lower = (Integer)range2.getLower();
                        if (((Number)range2.getUpper()).intValue() >= 1000) {
                            upper = ((Number)range2.getUpper()).intValue() / 1000;
                        }
                        if (((Number)range2.getLower()).intValue() >= 1000) {
                            lower = ((Number)range2.getLower()).intValue() / 1000;
                        }
                        Range range3 = new Range<>(lower, upper);
                        Integer upper3 = (Integer)range3.getUpper();
                        // The comparison is strict, so on a tie in the lower bound the earlier
                        // range is kept. A null or empty array, or no range with an upper bound of
                        // 30, returns null.
                        if (upper3 != null && upper3.intValue() == 30 && (range == null
                                || ((Number)range3.getLower()).intValue() < ((Number)range.getLower()).intValue())) {
                            range = range3;
                        }
                    }
                }
                return range;
            }
            case 14: {
                CamcorderProfileResolutionQuirk camcorderProfileResolutionQuirk = (CamcorderProfileResolutionQuirk)this.target;
                Size[] sizeArray = camcorderProfileResolutionQuirk.b.m(34);
                // A null size array becomes the shared empty list, so callers always get a list.
                Object object = sizeArray != null ? ArrayHelpers.asList(sizeArray) : EmptyListValue.INSTANCE;
                if (!LogChecks.isLoggable("CXCP", 3)) return object;
                Objects.toString(object);
                return object;
            }
            case 15: {
                boolean enabled = SessionProvider.enabled;
                ConfigSupplier configSupplier = (ConfigSupplier)this.target;
                return CharacteristicsSource.FACTORY.create(configSupplier.get());
            }
            case 16: {
                return (SessionInfo)((SessionProvider)this.target).supplier.get();
            }
            case 17: {
                return ((QuirkHost)this.target).camera.quirks().find(UltraWideFlashCaptureUnderexposureQuirk.class);
            }
            case 18: {
                return ((LazyValue)((CameraContext)this.target).value).get();
            }
            case 19: 
        }
        // Case 19 ends up here. Each surface whose StreamKey is present in the graph's streams
        // maps to a handle built from that stream's id. The LinkedHashMap keeps the order of the
        // entries map. If two keys share one surface, the later entry overwrites the earlier one.
        CameraContext cameraContext = (CameraContext)this.target;
        Map map = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>)((Map)((LazyValue)cameraContext.entries).get()).entrySet()) {
            StreamKey streamKey = (StreamKey)entry.getKey();
            SurfaceRef surface = (SurfaceRef)entry.getValue();
            StreamInfo streamInfo = cameraContext.graph().streams.get(streamKey);
            // Keys with no StreamInfo in the graph are skipped silently instead of failing the
            // whole map.
            if (streamInfo == null) continue;
            map.put(surface, new StreamHandle(streamInfo.id));
        }
        return CollectionHelpers.fromMap(map);
    }
}
