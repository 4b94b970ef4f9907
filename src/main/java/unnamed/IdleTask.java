package unnamed;

import android.os.MessageQueue;

/**
 * Runs once when the main thread's queue is idle: unblocks the deferrable executor.
 */
final class IdleTask implements MessageQueue.IdleHandler {
    private final DeferrableExecutor executor;

    IdleTask(DeferrableExecutor executor, int kind) {
        this.executor = executor;
    }

    @Override
    public boolean queueIdle() {
        executor.unblock();
        return false;
    }
}
