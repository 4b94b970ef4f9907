package unnamed;

/**
 * Runtime error carrying an error code.
 */
public final class PluginException2 extends RuntimeException {
    public final String code;

    /**
     * Unlike the message, the code is kept in a public final field.
     */
    public PluginException2(String code, String message) {
        super(message);
        this.code = code;
    }
}
