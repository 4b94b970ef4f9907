/*
 * Callback that receives either a failure Throwable or a success result.
 */
package unnamed;

public interface ResultCallback6
{
    void onError(final Throwable error);
    
    void onSuccess(final Object result);
}
