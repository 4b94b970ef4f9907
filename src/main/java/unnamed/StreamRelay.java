package unnamed;

/**
 * Hears a stream's headers and messages.
 */
public interface StreamRelay {
    void onHeaders(HeaderSet headers);

    void onMessage(Object message);
}
