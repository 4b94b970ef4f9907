/*
 * Unchecked exception that pairs a string code with its message.
 */
package unnamed;

public final class CodedRuntimeException extends RuntimeException
{
    public final String code;
    
    public CodedRuntimeException(final String code, final String message) {
        super(message);
        this.code = code;
    }
}
