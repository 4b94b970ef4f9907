package unnamed;

import java.io.IOException;

/**
 * Writes one message's fields into an encoder context.
 */
public interface MessageEncoder {
    void encode(Object message, Object context) throws IOException;
}
