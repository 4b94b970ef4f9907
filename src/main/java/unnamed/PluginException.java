package unnamed;

/** An exception containing more information that the plugin would like to provide */
public final class PluginException extends RuntimeException {
    public final String code;
    public final Object details;

    /**
     * The code and details travel with the message so a handler can report all three.
     */
    public PluginException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
