/*
 * Callback contract for reporting a failure as a Throwable.
 */
package unnamed;

public interface ErrorCallback2 {

    void onError(Throwable throwable);
}
