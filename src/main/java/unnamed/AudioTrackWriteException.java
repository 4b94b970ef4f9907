/*
 * Exception for a failed AudioTrack write, keeping the error code, the Format being written and
 * whether the failure is recoverable.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final Format format;
    public final boolean recoverable;
    public final int errorCode;

    public AudioTrackWriteException(int errorCode, Format format, boolean recoverable) {
        super(DoubleUtils.concat(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
