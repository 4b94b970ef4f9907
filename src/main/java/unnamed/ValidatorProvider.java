/*
 * Shared CaseFactory of kind 2, whose get() returns MainDispatcher.INSTANCE.
 */
package unnamed;

public final class ValidatorProvider
{
    public static final CaseFactory INSTANCE;
    
    static {
        INSTANCE = new CaseFactory(2);
    }
}
