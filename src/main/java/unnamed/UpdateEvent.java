package unnamed;

/**
 * One update passed to an EventForwarder's sink.
 */
public final class UpdateEvent {
}
