// Stand-in for gRPC: its StatusException, a call's failure with its status.
package unnamed;

/** A failed call: its status code (5 not found, 12 unimplemented, 14 unavailable, 16 unauthenticated, ...) and description. */
public final class StatusException extends Exception {
    public final int code;

    public StatusException(int code, String description) {
        super(description);
        this.code = code;
    }
}
