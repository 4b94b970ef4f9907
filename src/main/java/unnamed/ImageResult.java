package unnamed;

/** The outcome of a notifications-library call: a SuccessResult2 or a FailureResult2. */
public abstract class ImageResult {
    ImageResult() {
    }

    /** The value of a success; null for a failure. */
    public abstract Object getValue();

    /** The failure's error; null for a success. */
    public abstract Throwable failure();

    /** The failure's code; null for a success. */
    public abstract AuthErrorCode getErrorCode();

    /** A short text of the outcome for logs. */
    public abstract String getDebugText();
}
