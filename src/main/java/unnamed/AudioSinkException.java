/*
 * Checked exception for audio sink failures, with or without a wrapped cause.
 */
package unnamed;

public final class AudioSinkException extends Exception {
    public AudioSinkException() {
    }

    public AudioSinkException(Throwable th) {
        super(th);
    }
}
