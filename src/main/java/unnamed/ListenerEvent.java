package unnamed;

/**
 * An event a media listener is told of.
 */
public interface ListenerEvent {
}
