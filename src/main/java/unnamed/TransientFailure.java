package unnamed;

/** A failure that may pass if the call is made again. */
public final class TransientFailure<T> extends FailureResult2 {
    public TransientFailure(Throwable error, AuthErrorCode errorCode) {
        super(error, errorCode);
    }

    /** A failure described only by its message. */
    public TransientFailure(String message, AuthErrorCode errorCode) {
        super(new IllegalStateException(message), errorCode);
    }
}
