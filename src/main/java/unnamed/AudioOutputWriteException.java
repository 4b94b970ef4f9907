/*
 * Exception for a failed audio output write; it carries the error code in its message and a flag
 * telling the caller whether recovery is possible.
 */
package unnamed;

public final class AudioOutputWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioOutputWriteException(int errorCode, boolean recoverable) {
        super(DoubleUtils.concat(errorCode, "AudioOutput write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
    }
}
