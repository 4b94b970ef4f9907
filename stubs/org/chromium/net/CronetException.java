package org.chromium.net;

import java.io.IOException;

/**
 * Stand-in for Cronet's CronetException: a request or stream failed.
 */
public abstract class CronetException extends IOException {
    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
