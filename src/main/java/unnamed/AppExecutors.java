/*
 * Keeps a fixed pool of four worker threads made by PoolThreadFactory, published through the
 * static background executor of one shared instance. It also builds Handlers that post
 * asynchronous messages on a given Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(1, (byte[])null));

    /** The shared instance's background pool. */
    public static final Executor background = new AppExecutors().executor;

    public static Handler createAsyncHandler(Looper looper) {
        Handler handler;
        // From API 28 Handler.createAsync exists; below that, the hidden (Looper, Callback,
        // boolean) constructor is called reflectively with async set to true, and if reflection
        // fails a plain synchronous Handler is used instead.
        if(Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(looper);
        } else {
            try {
                handler = (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
            }
            catch(IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                handler = new Handler(looper);
            }
        }

        return handler;
    }
}
