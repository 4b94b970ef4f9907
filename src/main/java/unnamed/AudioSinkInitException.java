package unnamed;

/**
 * Carries the Format involved, with either a message or a cause.
 */
public final class AudioSinkInitException extends Exception {
    public final Format format;

    public AudioSinkInitException(String str, Format format) {
        super(str);
        this.format = format;
    }

    public AudioSinkInitException(Throwable th, Format format) {
        super(th);
        this.format = format;
    }
}
