package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a method call with its value, when run.
 */
public final class TwoArgTask implements Runnable {
    private final Object result;
    private final Object value;

    public TwoArgTask(Object result, Object value, int kind) {
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        ((MethodChannel.Result) result).success(value);
    }
}
