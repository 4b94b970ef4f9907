// Stand-in for the resumable upload client's transfer error codes.
package unnamed;

public enum ErrorCode {
    UNKNOWN,
    CONNECTION_ERROR,
    CANCELED
}
