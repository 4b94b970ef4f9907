/*
 * Lazily starts one background HandlerThread and wraps its Looper in a Handler shared
 * process-wide. submit queues a callable on that thread and returns a Task settled through a
 * TaskCompletionRunnable.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainHandler {
    private static MainHandler instance;
    private static final Object lock = new Object();
    public final Handler handler;

    private MainHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static MainHandler getInstance() {
        MainHandler mainHandler;
        // Creation happens under lock, so concurrent first callers start only one thread, and
        // later calls just return the stored instance.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new MainHandler(handlerThread.getLooper());
            }
            mainHandler = instance;
        }
        return mainHandler;
    }

    public final Task submit(Callable callable) {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        MainThreadExecutor2.INSTANCE.execute(new TaskCompletionRunnable(completionSource.task, callable, 4));
        return completionSource.task;
    }
}
