/*
 * Shared CaseFactory of kind 0; each get() builds a new ExecutorDispatcher.
 */
package unnamed;

public final class ProcessorProvider
{
    public static final CaseFactory INSTANCE;
    
    static {
        INSTANCE = new CaseFactory(0);
    }
}
