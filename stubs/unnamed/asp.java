// Stand-in for CameraX's handler executor (obfuscated as asp): runs tasks on a handler's thread.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class asp implements Executor {
    private final Handler handler;

    public asp(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
