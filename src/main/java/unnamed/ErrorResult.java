package unnamed;

/** A failure that retrying will not mend. */
public final class ErrorResult extends FailureResult2 {
    public ErrorResult(Throwable error, AuthErrorCode errorCode) {
        super(error, errorCode);
    }

    /** A failure described only by its message. */
    public ErrorResult(String message, AuthErrorCode errorCode) {
        super(new IllegalStateException(message), errorCode);
    }
}
