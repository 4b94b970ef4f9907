package unnamed;

/**
 * One event of a stream.
 */
public final class StreamEvent {
}
