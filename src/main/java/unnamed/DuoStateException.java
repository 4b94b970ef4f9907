package unnamed;

/**
 * A failed fetch of the video-call app's state; the failure that caused it is set as its cause.
 */
public final class DuoStateException extends Exception {
}
