/*
 * Shared CaseFactory of kind 4, whose get() returns the FaceDetectorClientFunction singleton.
 */
package unnamed;

public final class FaceDetectorProvider
{
    public static final CaseFactory INSTANCE;
    
    static {
        INSTANCE = new CaseFactory(4);
    }
}
