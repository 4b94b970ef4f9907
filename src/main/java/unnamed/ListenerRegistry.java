package unnamed;

/**
 * Keeps listeners; a listener is removed by the handle it was added as.
 */
public interface ListenerRegistry {
    void addListener(RegisteredListener listener);

    void removeListener(ListenerHandle handle);
}
