package unnamed;

import java.io.IOException;

/**
 * Thrown when bytes handed to a message parse are not a well-formed message.
 */
public class mws extends IOException {
    public mws(String message) {
        super(message);
    }
}
