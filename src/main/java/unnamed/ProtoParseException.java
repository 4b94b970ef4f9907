package unnamed;

/**
 * Bytes that are no well-formed message.
 */
public final class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}
