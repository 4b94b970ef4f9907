package unnamed;

/**
 * Like AudioOutputWriteException, but it also carries the track format involved in the failed
 * write.
 */
public final class AudioTrackWriteException extends Exception {
    public final MediaTrackFormat format;
    public final boolean recoverable;
    public final int errorCode;

    public AudioTrackWriteException(int errorCode, MediaTrackFormat format, boolean recoverable) {
        super(DoubleUtils.concat(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
