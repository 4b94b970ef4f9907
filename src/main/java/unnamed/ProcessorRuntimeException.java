/*
 * Unchecked exception with a string code; ErrorReplier copies its code and message into a reply.
 */
package unnamed;

public final class ProcessorRuntimeException extends RuntimeException
{
    public final String code;
    
    public ProcessorRuntimeException(final String code, final String message) {
        super(message);
        this.code = code;
    }
}
