package unnamed;

import java.io.IOException;

/**
 * Receives each field of a message being encoded, under its key.
 */
public interface EncoderContext {
    void add(FieldKey key, Object value) throws IOException;
}
