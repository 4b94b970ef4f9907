package unnamed;

/**
 * A client of a shared session: the first one begins it, and all of them hear of its failure.
 */
public interface SessionClient {
    void begin();

    void onFailure(Exception exception, int reason);
}
