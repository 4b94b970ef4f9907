/*
 * Completion callback with a success path carrying the result as an Object and a failure path
 * carrying the Throwable. ReplyCallback implements it to answer a channel call.
 */
package unnamed;

public interface ResultCallback4 {
    void onError(Throwable th);

    void onSuccess(Object obj);
}
