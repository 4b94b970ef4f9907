/*
 * Single-method callback that receives a status code, a throwable and a response byte array.
 */
package unnamed;

interface LogResultCallback {
    void onLogResult(int status, Throwable error, byte[] response);
}
