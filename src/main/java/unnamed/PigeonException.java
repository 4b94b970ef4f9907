/*
 * Runtime exception carrying a code string and an arbitrary details object alongside its message.
 */
package unnamed;

public final class PigeonException extends RuntimeException {
    public final Object details;
    public final String code;
    
    public PigeonException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
