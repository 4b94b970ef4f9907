// Stand-in for Cronet's NetworkException, written from its callers in this app.
package org.chromium.net;

/**
 * Stand-in for Cronet's NetworkException: a request or stream failed on the network, with the
 * network stack's error code (negative, e.g. -102 connection refused).
 */
public class NetworkException extends CronetException {
    private final int cronetInternalErrorCode;

    public NetworkException(String message, Throwable cause, int cronetInternalErrorCode) {
        super(message, cause);
        this.cronetInternalErrorCode = cronetInternalErrorCode;
    }

    public int getCronetInternalErrorCode() {
        return cronetInternalErrorCode;
    }
}
