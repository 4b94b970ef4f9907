package unnamed;

/**
 * A timing event handed to a timing sink.
 */
public final class TimingEvent {
}
