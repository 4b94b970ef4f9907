/*
 * Posts each runnable to MainHandler's background handler, starting that thread on first use.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MainHandler.getInstance().handler.post(runnable);
    }
}
