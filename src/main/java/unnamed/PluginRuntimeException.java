package unnamed;

/**
 * A runtime exception that carries an error code and details.
 */
public final class PluginRuntimeException extends RuntimeException {
    /**
     * Both fields are public and mutable and are set by whoever throws.
     */
    public String code;
    public Object details;
}
