/*
 * Wraps one operation received as a Flutter method call: arguments are read from the MethodCall by
 * key, and the reply goes straight to its MethodChannel.Result.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * An operation sent as a method call; its reply goes back on the call's result.
 */
public final class MethodCallOperation extends BaseOperation {
    public final MethodCall methodCall;
    private final MethodChannel.Result result;

    public MethodCallOperation(MethodCall methodCall, MethodChannel.Result result) {
        this.methodCall = methodCall;
        this.result = result;
    }

    /**
     * The cast to T is unchecked, so a wrong expected type fails only where the caller uses the
     * value.
     */
    @Override
    public <T> T argument(String key) {
        return methodCall.argument(key);
    }

    @Override
    public void success(Object value) {
        result.success(value);
    }

    @Override
    public void error(String code, String message, Object details) {
        result.error(code, message, details);
    }
}
