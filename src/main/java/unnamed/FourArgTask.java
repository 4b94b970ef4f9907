package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a method call with an error, when run.
 */
public final class FourArgTask implements Runnable {
    private final Object result;
    private final String errorCode;
    private final String errorMessage;
    private final Object errorDetails;

    public FourArgTask(Object result, String errorCode, String errorMessage, Object errorDetails, int kind) {
        this.result = result;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }

    @Override
    public void run() {
        ((MethodChannel.Result) result).error(errorCode, errorMessage, errorDetails);
    }
}
