/*
 * Reports a jump in audio track timestamps; note the constructor takes the actual value first and
 * the expected value second.
 */
package unnamed;

public final class AudioTimestampDiscontinuityException extends Exception {
    public AudioTimestampDiscontinuityException(long actual, long expected) {
        super("Unexpected audio track timestamp discontinuity: expected " + expected + ", got " + actual);
    }
}
