/*
 * Completion callback for a call with no value: success or an error.
 */
package unnamed;

public interface VoidResultCallback {
    void error(Throwable th);

    void success();
}
