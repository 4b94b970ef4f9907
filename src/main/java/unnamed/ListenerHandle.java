package unnamed;

/**
 * What removes a listener from its registry.
 */
public interface ListenerHandle {
}
