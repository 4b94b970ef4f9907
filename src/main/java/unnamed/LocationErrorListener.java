package unnamed;

/**
 * Receives the error code of a failed location request.
 */
public interface LocationErrorListener {
    void onError(int errorCode);
}
