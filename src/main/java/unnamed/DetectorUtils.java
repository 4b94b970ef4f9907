package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** Utility methods for face detection. */
public final class DetectorUtils {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until the first isModuleAvailable call, then the cached Boolean result.
     */
    static final AtomicReference moduleAvailableCache = new AtomicReference<>();

    /**
     * Schedules the given listener for the on-device face model load event.
     */
    public static void registerLoadListener(
            ModelLoader modelLoader,
            boolean performanceModePicked,
            DetectionListener onLoadedListener) {
        modelLoader.scheduleLoad(
                new LoadCallback(performanceModePicked, onLoadedListener, 1),
                TelemetryEvent.ON_DEVICE_FACE_LOAD);
    }

    /**
     * Computed once from the application context and then reused, so a later change in native
     * availability is not seen.
     */
    static boolean isModuleAvailable() {
        AtomicReference cache = moduleAvailableCache;

        boolean isModuleAvailable;
        // Two threads may both see null and both run the check; the later set simply overwrites
        // the earlier one.
        if (cache.get() != null) {
            isModuleAvailable = (Boolean) cache.get();
        } else {
            Context appContext = MlKitContext.getInstance().getApplicationContext();
            isModuleAvailable = NativeDetector.isNativeAvailable(appContext);
            cache.set(isModuleAvailable);
        }

        return isModuleAvailable;
    }

    /**
     * The minimum face size is the caller's. The other fields get a fixed value: no landmarks, no
     * classifications, no contours, fast mode and tracking off.
     */
    public static MlOptions createOptions(FaceDetectorOptions options) {
        MlOptionsBuilder newOptions = new MlOptionsBuilder();

        // The option values are read, but fixed modes are always used
        int landmarkMode = options.landmarkMode;
        newOptions.landmarkMode = LandmarkMode.NO_LANDMARKS;
        int classificationMode = options.classificationMode;
        newOptions.classificationMode = ClassificationMode.NO_CLASSIFICATIONS;
        int performanceMode = options.performanceMode;
        newOptions.performanceMode = PerformanceMode.FAST;
        int contourMode = options.contourMode;
        newOptions.contourMode = ContourMode.NO_CONTOURS;

        newOptions.trackingEnabled = Boolean.FALSE;
        float minFaceSize = options.minFaceSize;
        newOptions.minFaceSize = minFaceSize;

        return new MlOptions(newOptions);
    }
}
