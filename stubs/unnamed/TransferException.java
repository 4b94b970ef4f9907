// Stand-in for the resumable upload client's transfer failure, with its error code.
package unnamed;

public final class TransferException extends Exception {
    public final ErrorCode errorCode;

    public TransferException(ErrorCode errorCode, String message, Throwable cause) {
        super(message != null ? message : cause != null ? cause.getMessage() : null, cause);
        this.errorCode = errorCode;
    }
}
