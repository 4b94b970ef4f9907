package unnamed;

/** A launched request waiting for its activity result: the callback's key and the request's payload. */
public final class PendingActivityResult {
    public final String key;
    public final Object data;

    private PendingActivityResult(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public static PendingActivityResult create(String key, Object data) {
        return new PendingActivityResult(key, data);
    }
}
