/*
 * Unchecked exception that carries a string code and an arbitrary details object alongside its
 * message; none of them is checked for null.
 */
package unnamed;

public final class DetailedRuntimeException extends RuntimeException
{
    public final String code;
    public final Object details;
    
    public DetailedRuntimeException(final String code, final String message, final Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
