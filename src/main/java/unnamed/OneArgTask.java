package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a method call as not implemented, when run.
 */
public final class OneArgTask implements Runnable {
    private final Object result;

    public OneArgTask(Object result, int kind, Object unused) {
        this.result = result;
    }

    @Override
    public void run() {
        ((MethodChannel.Result) result).notImplemented();
    }
}
