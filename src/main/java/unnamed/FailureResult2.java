/*
 * Base of failed image results: it holds the error and its auth error code and never has a value.
 * failure() and getError() both return the same error, so callers that check failure() find it.
 */
package unnamed;

/** A failed ImageResult: its error and code. */
public abstract class FailureResult2 extends ImageResult {
    private final Throwable error;
    private final AuthErrorCode errorCode;

    FailureResult2(Throwable error, AuthErrorCode errorCode) {
        this.error = error;
        this.errorCode = errorCode;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public Throwable failure() {
        return error;
    }

    @Override
    public AuthErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDebugText() {
        // With code X and error E this gives "Failure X: E"; a null error prints as null.
        return "Failure " + errorCode + ": " + error;
    }
}
