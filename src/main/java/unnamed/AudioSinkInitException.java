package unnamed;

/**
 * Carries the MediaTrackFormat involved, with either a message or a cause.
 */
public final class AudioSinkInitException extends Exception {
    public final MediaTrackFormat format;

    public AudioSinkInitException(String str, MediaTrackFormat format) {
        super(str);
        this.format = format;
    }

    public AudioSinkInitException(Throwable th, MediaTrackFormat format) {
        super(th);
        this.format = format;
    }
}
