/*
 * Builds one value on demand for whichever of twenty-one branches caseId selects: ids 0 to 19 each
 * have their own case, and every other int, negatives included, falls to the default. Each branch
 * casts subject to its own type, so a caseId paired with a subject of another type fails with
 * ClassCastException when invoke() runs, not at construction. Nothing is cached, so every call to
 * invoke() runs the branch again.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.UnsupportedFormatsQuirk;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LambdaInvoker implements okt {
    private final int caseId;
    public final Object subject;

    public LambdaInvoker(Object subject, int caseId) {
        this.caseId = caseId;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return lm.onBackPressedDispatcher_delegate$lambda$0((lm) this.subject);
            case 1:
                return lm.defaultViewModelProviderFactory_delegate$lambda$0((lm) this.subject);
            case 2:
                // The new dof entry is handed to the back-press dispatcher's b(), and that same
                // instance is returned, so the caller holds what was registered.
                dof dispatcherEntry = new dof(0);
                ((ln) this.subject).getOnBackPressedDispatcher().b().a(dispatcherEntry);
                return dispatcherEntry;
            case 3:
                return new lu(new kf(this.subject, 6, null));
            case 4:
                return new ls((lu) this.subject);
            case 5:
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                Object factorySource = this.subject;
                // Timing starts after Trace.beginSection and covers only building aeg and avl; the
                // elapsed value is computed only when akt.e("CXCP", 3) is true.
                long startNanos = SystemClock.elapsedRealtimeNanos();
                no factory = (no) factorySource;
                aeg component = new aeg(factory.e, factory.b, (xw) factory.a.a(), factory.i, factory.f, factory.c);
                avl appComponent = new avl(component);
                if (akt.e("CXCP", 3)) {
                    long endNanos = SystemClock.elapsedRealtimeNanos();
                    int durationTag = onx.b;
                    // The elapsed time is formatted but the text itself is discarded.
                    String.format(null, "%.3f ms",
                            Arrays.copyOf(new Object[]{Double.valueOf(onx.a(omj.s(endNanos
                            - startNanos, onz.NANOSECONDS), onz.MILLISECONDS))}, 1)).getClass();
                }
                Trace.endSection();
                return appComponent;
            case 6:
                nr pipe = (nr) this.subject;
                tj pipeConfig = pipe.b;
                return new ty(pipe.a, pipeConfig).a();
            case 7:
                return new wh(((nr) this.subject).a, null);
            case 8:
                return new wh(((oq) this.subject).a_2, null);
            case 9:
                aqv builder = new aqv();
                ow owner = (ow) this.subject;
                // Each element of owner.a is converted with je.h using owner.b and added in
                // iteration order; an empty collection leaves the builder untouched before the
                // extra step.
                for (alw item : (Collection<alw>) owner.a) {
                    builder.q(je.h(item, owner.b));
                }
                apb extra = owner.c;
                // owner.c is applied only when it is present and builder.r() is true; otherwise
                // the builder is returned without it.
                if (extra != null && builder.r()) {
                    je.g(builder, extra);
                }
                return builder;
            case 10:
                ow stateOwner = (ow) this.subject;
                // This case and the next both throw IllegalStateException unless the owner's
                // a().r() holds.
                if (!stateOwner.a().r()) {
                    throw new IllegalStateException("Check failed.");
                }
                return stateOwner.a().a();
            case 11:
                ow listOwner = (ow) this.subject;
                if (!listOwner.a().r()) {
                    throw new IllegalStateException("Check failed.");
                }
                aqu pending = listOwner.b().b;
                // With a pending entry the result is a read-only list of g()'s elements followed
                // by pending.a, so [x, y] plus z gives [x, y, z]; without one, g()'s own list is
                // returned directly.
                if (pending != null) {
                    ArrayList combined = new ArrayList();
                    List current = listOwner.b().g();
                    current.getClass();
                    combined.addAll(current);
                    apf pendingItem = pending.a;
                    pendingItem.getClass();
                    combined.add(pendingItem);
                    List combinedView = DesugarCollections.unmodifiableList(combined);
                    if (combinedView != null) {
                        return combinedView;
                    }
                }
                return listOwner.b().g();
            case 12:
                CameraCharacteristics.Key streamConfigKey = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                streamConfigKey.getClass();
                Object streamMap = ((pg) this.subject).a.dA(streamConfigKey);
                if (streamMap != null) {
                    return (StreamConfigurationMap) streamMap;
                }
                throw new IllegalStateException("Required value was null.");
            case 13:
                qv quirkSet = pz.a;
                // When pz has no UnsupportedFormatsQuirk, oiq.a_2 is returned and the
                // characteristics are never read.
                if ((UnsupportedFormatsQuirk) pz.a(UnsupportedFormatsQuirk.class) == null) {
                    return oiq.a_2;
                }
                Object characteristics = ((aeg) this.subject).a_2;
                Integer lensFacing;
                // Missing characteristics count as lens facing value 1, which keeps format 32
                // eligible; a present characteristics object may instead yield null, which
                // excludes it.
                if (characteristics == null) {
                    lensFacing = 1;
                } else {
                    CameraCharacteristics.Key lensFacingKey = CameraCharacteristics.LENS_FACING;
                    lensFacingKey.getClass();
                    lensFacing = (Integer) ((xq) characteristics).dA(lensFacingKey);
                }
                ArrayList formats = new ArrayList();
                if (a.aK() && lensFacing != null && lensFacing.intValue() == 1) {
                    formats.add(Integer.valueOf(32));
                }
                return mam.an(formats);
            case 14:
                CameraCharacteristics.Key fpsRangesKey = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                fpsRangesKey.getClass();
                Range[] fpsRanges = (Range[]) ((xq) this.subject).dA(fpsRangesKey);
                // A missing or empty array returns null without scanning.
                if (fpsRanges != null && fpsRanges.length != 0) {
                    // Bounds given in thousandths are scaled down; the 30 fps range with the lowest lower bound wins.
                    Range bestRange = null;
                    // Example: [15000, 30000], [24, 30] and [10, 60] become [15, 30], [24, 30] and
                    // [10, 60]. The last is skipped for its upper bound, and [15, 30] beats [24,
                    // 30] because 15 < 24. Each bound is scaled on its own, so [1, 30000] becomes
                    // [1, 30]. On equal lower bounds the earlier range stays, since the test is
                    // strict, and with no upper bound of 30 at all the result is null.
                    for (Range candidate : fpsRanges) {
                        Integer upper = (Integer) candidate.getUpper();
                        Integer lower = (Integer) candidate.getLower();
                        if (((Number) candidate.getUpper()).intValue() >= 1000) {
                            upper = Integer.valueOf(((Number) candidate.getUpper()).intValue() / 1000);
                        }
                        if (((Number) candidate.getLower()).intValue() >= 1000) {
                            lower = Integer.valueOf(((Number) candidate.getLower()).intValue() / 1000);
                        }
                        Range scaled = new Range(lower, upper);
                        Integer scaledUpper = (Integer) scaled.getUpper();
                        if (scaledUpper != null && scaledUpper.intValue() == 30 && (bestRange == null
                                || ((Number) scaled.getLower()).intValue()
                                < ((Number) bestRange.getLower()).intValue())) {
                            bestRange = scaled;
                        }
                    }
                    return bestRange;
                }
                return null;
            case 15:
                Size[] sizes = ((CamcorderProfileResolutionQuirk) this.subject).b.h(34);
                // A null size array from h(34) yields oio.a_2 instead of a converted list.
                Object sizeList = sizes != null ? ohf.c(sizes) : oio.a_2;
                if (akt.e("CXCP", 3)) {
                    Objects.toString(sizeList);
                }
                return sizeList;
            case 16:
                boolean cameraFlag = qc.a;
                return xq.a_2.d(((ro) this.subject).a());
            case 17:
                return (ss) ((qc) this.subject).b.a();
            case 18:
                return ((qu) this.subject).a.m().n(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 19:
                return ((re) this.subject).a.a();
            default:
                LinkedHashMap streamIds = new LinkedHashMap();
                re registry = (re) this.subject;
                // Entries of registry.c.a() are visited in that map's iteration order, which the
                // LinkedHashMap keeps. Keys that registry.d().b.a cannot match are dropped, and
                // two keys with equal values leave only the later mapping.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.c.a()).entrySet()) {
                    xy entryKey = (xy) entry.getKey();
                    apf entryValue = (apf) entry.getValue();
                    xz match = registry.d().b.a(entryKey);
                    if (match != null) {
                        streamIds.put(entryValue, new zs(match.a));
                    }
                }
                return mam.v(streamIds);
        }
    }
}
