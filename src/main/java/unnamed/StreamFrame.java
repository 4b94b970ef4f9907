package unnamed;

/**
 * One frame of a stream's data.
 */
public final class StreamFrame {
}
