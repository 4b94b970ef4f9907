package unnamed;

/**
 * A listener that is its own handle in the registry.
 */
public interface RegisteredListener extends ListenerHandle {
}
