/*
 * Tests whether the caller is on the main looper's thread and posts runnables to that looper
 * through one lazily made Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread checks and posting to the main looper.
 */
public final class ThreadUtil {
    private static Handler mainHandler;

    private ThreadUtil() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /**
     * Synchronized so that concurrent first posts make only one Handler.
     */
    public static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
