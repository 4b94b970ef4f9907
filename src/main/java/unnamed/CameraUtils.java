/*
 * Static helpers for the camera code: a handler on its own started thread with a matching
 * shutdown, a blocking hand-off of work to the UI thread, and the choice of a camcorder profile
 * and preview size from a resolution preset. getPreviewSize goes through selectCamcorderProfile
 * after capping the preset on some devices.
 */
package unnamed;

import android.app.Activity;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

public final class CameraUtils {
    private static final kdb logger = kdb.l("com/google/android/flutter/plugins/camera/CameraUtils");

    public static Handler createBackgroundHandler(String threadName) {
        // The thread is started before getLooper is called, so the looper exists. The thread keeps
        // running until quitHandler stops it.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public static void runOnUiThreadAndWait(Activity activity, final Runnable task)
            throws InterruptedException {
        // The task is wrapped and posted, and the caller blocks on uiTr's monitor until ready is
        // true. The posted code must therefore set ready and notify that monitor.
        final WorkerCallable workerCallable =
                new WorkerCallable(task, 6);
        final UiThreadResult uiTr = new UiThreadResult();
        activity.runOnUiThread(
                new DelegatingTask(uiTr, workerCallable, 18));
        synchronized (uiTr) {
            // The loop rechecks ready after each wake-up, so a spurious wake-up does not end the
            // wait.
            while (!uiTr.ready) {
                try {
                    uiTr.wait();
                } catch (InterruptedException e) {
                    logger.g().h(e)
                            .i("com/google/android/flutter/plugins/camera/CameraUtils", "runOnUiThreadAndWait", 239, "CameraUtils.java").q("Thread interrupted!");
                    // An interrupt stops the wait but not the posted task, which can still run
                    // later.
                    throw e;
                }
            }

            // An error recorded by the task is rethrown here without being wrapped.
            if (uiTr.error != null) {
                throw sneakyThrow((Throwable) uiTr.error);
            }
        }
    }

    /**
     * Drops every queued message and callback and quits the looper, so its thread ends.
     */
    public static void quitHandler(Handler handler) {
        Thread thread = handler.getLooper().getThread();
        if (thread != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            thread.interrupt();
        }
    }

    /**
     * resolutionPreset - 1 maps presets 1 to 5 onto cases 4 down to 0, and other values take the default
     * branch. Each case falls through to the next candidate when the device lacks that profile,
     * and it throws if none exists. The camera id must parse as an integer.
     */
    static CamcorderProfile selectCamcorderProfile(String cameraId, int resolutionPreset) {
        // Example: preset 3 gives case 2, which tries 720P, then 480P, QVGA and LOW. Preset 0 or 6
        // takes the default branch and tries QUALITY_HIGH before 2160P and the rest of the chain.
        switch (resolutionPreset - 1) {
            default:
                if (CamcorderProfile.hasProfile(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_HIGH)) {
                    return CamcorderProfile.get(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_HIGH);
                }
            case 4:
                if (CamcorderProfile.hasProfile(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_2160P)) {
                    return CamcorderProfile.get(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_2160P);
                }
            case 3:
                if (CamcorderProfile.hasProfile(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_1080P)) {
                    return CamcorderProfile.get(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_1080P);
                }
            case 2:
                if (CamcorderProfile.hasProfile(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_720P)) {
                    return CamcorderProfile.get(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_720P);
                }
            case 1:
                if (CamcorderProfile.hasProfile(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_480P)) {
                    return CamcorderProfile.get(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_480P);
                }
            case 0:
                if (CamcorderProfile.hasProfile(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_QVGA)) {
                    return CamcorderProfile.get(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_QVGA);
                }
                if (CamcorderProfile.hasProfile(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_LOW)) {
                    return CamcorderProfile.get(Integer.parseInt(cameraId), CamcorderProfile.QUALITY_LOW);
                }
                // Reached only when the camera lacks even a QUALITY_LOW profile.
                throw new IllegalArgumentException("No capture session available for current capture session.");
        }
    }

    public static Size getPreviewSize(String cameraId, int resolutionPreset) {
        // On devices whose manufacturer or brand contains either substring, presets above 3 drop
        // to 3. Preset 5 then starts from 720P instead of 2160P, and presets 3 and below are
        // unchanged.
        if ((Build.MANUFACTURER.toLowerCase().contains("moto")) ||
                (Build.BRAND.toLowerCase().contains("moto")) ||
                (Build.MANUFACTURER.toLowerCase().contains("vivo")) ||
                (Build.BRAND.toLowerCase().contains("vivo"))) {
            if (resolutionPreset - 1 > 2) {
                resolutionPreset = 3;
            }
        }
        CamcorderProfile profile = selectCamcorderProfile(cameraId, resolutionPreset);
        // The preview size is the chosen profile's video frame size.
        return new Size(profile.videoFrameWidth, profile.videoFrameHeight);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception propagates as is.
        throw (T) thrown;
    }
}
