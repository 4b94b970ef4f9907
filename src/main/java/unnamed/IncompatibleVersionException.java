package unnamed;

/**
 * The installed payments service is older than a flow needs.
 */
public final class IncompatibleVersionException extends Exception {
    public IncompatibleVersionException(String message) {
        super(message);
    }
}
