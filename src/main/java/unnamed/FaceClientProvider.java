/*
 * Shared CaseFactory of kind 3; each get() builds a new ExecutorDispatcher.
 */
package unnamed;

public final class FaceClientProvider
{
    public static final CaseFactory INSTANCE;
    
    static {
        INSTANCE = new CaseFactory(3);
    }
}
