package unnamed;

import android.app.Activity;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

public final class CameraUtils {
    private static final kdb logger = kdb.l("com/google/android/flutter/plugins/camera/CameraUtils");

    /**
     * Starts a new HandlerThread, so the returned handler runs its work off the UI thread.
     */
    public static Handler createBackgroundHandler(String paramString) {
        HandlerThread thread = new HandlerThread(paramString);
        thread.start();
        return new Handler(thread.getLooper());
    }

    /**
     * Blocks the caller until the UI-thread task marks the result ready. The loop guards against
     * spurious wakeups. An error captured on the UI thread is rethrown unchecked, and an interrupt
     * is logged and rethrown.
     */
    public static void runOnUiThreadAndWait(Activity paramActivity, final Runnable paramRunnable)
            throws InterruptedException {
        final WorkerCallable localWorkerCallable =
                new WorkerCallable(paramRunnable, 6);
        final UiThreadResult uiTr = new UiThreadResult();
        paramActivity.runOnUiThread(
                new DelegatingTask(uiTr, localWorkerCallable, 18));
        synchronized (uiTr) {
            while (!uiTr.ready) {
                try {
                    uiTr.wait();
                } catch (InterruptedException e) {
                    logger.g().h(e)
                            .i("com/google/android/flutter/plugins/camera/CameraUtils", "runOnUiThreadAndWait", 239, "CameraUtils.java").q("Thread interrupted!");
                    throw e;
                }
            }

            if (uiTr.error != null) {
                throw sneakyThrow((Throwable) uiTr.error);
            }
        }
    }

    /**
     * Drops every queued message and callback and quits the looper, so its thread ends.
     */
    public static void quitHandler(Handler paramHandler) {
        Thread localThread = paramHandler.getLooper().getThread();
        if (localThread != null) {
            paramHandler.removeCallbacksAndMessages(null);
            paramHandler.getLooper().quit();
            localThread.interrupt();
        }
    }

    /**
     * paramInt - 1 maps presets 1 to 5 onto cases 4 down to 0, and other values take the default
     * branch. Each case falls through to the next candidate when the device lacks that profile,
     * and it throws if none exists. The camera id must parse as an integer.
     */
    static CamcorderProfile selectCamcorderProfile(String paramString, int paramInt) {
        switch (paramInt - 1) {
            default:
                if (CamcorderProfile.hasProfile(Integer.parseInt(paramString), 1)) {
                    return CamcorderProfile.get(Integer.parseInt(paramString), 1);
                }
            case 4:
                if (CamcorderProfile.hasProfile(Integer.parseInt(paramString), 8)) {
                    return CamcorderProfile.get(Integer.parseInt(paramString), 8);
                }
            case 3:
                if (CamcorderProfile.hasProfile(Integer.parseInt(paramString), 6)) {
                    return CamcorderProfile.get(Integer.parseInt(paramString), 6);
                }
            case 2:
                if (CamcorderProfile.hasProfile(Integer.parseInt(paramString), 5)) {
                    return CamcorderProfile.get(Integer.parseInt(paramString), 5);
                }
            case 1:
                if (CamcorderProfile.hasProfile(Integer.parseInt(paramString), 4)) {
                    return CamcorderProfile.get(Integer.parseInt(paramString), 4);
                }
            case 0:
                if (CamcorderProfile.hasProfile(Integer.parseInt(paramString), 7)) {
                    return CamcorderProfile.get(Integer.parseInt(paramString), 7);
                }
                if (CamcorderProfile.hasProfile(Integer.parseInt(paramString), 0)) {
                    return CamcorderProfile.get(Integer.parseInt(paramString), 0);
                }
                throw new IllegalArgumentException("No capture session available for current capture session.");
        }
    }

    public static Size getPreviewSize(String paramString, int paramInt) {
        // On devices whose manufacturer or brand contains "moto" or "vivo", presets above 3 are
        // capped at 3. For example, 5 becomes 3 and so starts at case 2.
        if ((Build.MANUFACTURER.toLowerCase().contains("moto")) ||
                (Build.BRAND.toLowerCase().contains("moto")) ||
                (Build.MANUFACTURER.toLowerCase().contains("vivo")) ||
                (Build.BRAND.toLowerCase().contains("vivo"))) {
            if (paramInt - 1 > 2) {
                paramInt = 3;
            }
        }
        CamcorderProfile profile = selectCamcorderProfile(paramString, paramInt);
        return new Size(profile.videoFrameWidth, profile.videoFrameHeight);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
