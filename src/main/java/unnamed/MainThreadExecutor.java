/*
 * Runs each command later on the main thread by posting it to one shared asynchronous main-Looper
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private static final Handler mainHandler = Handler.createAsync(Looper.getMainLooper());
    
    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
