package unnamed;

/**
 * A stream's flow signal.
 */
public final class StreamSignal {
}
