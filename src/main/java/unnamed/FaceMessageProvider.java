/*
 * Shared CaseFactory of kind 5, whose get() returns MainDispatcher.INSTANCE.
 */
package unnamed;

public final class FaceMessageProvider
{
    public static final CaseFactory INSTANCE;
    
    static {
        INSTANCE = new CaseFactory(5);
    }
}
