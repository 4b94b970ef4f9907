package unnamed;

/** The outcome of an image request. */
public final class RequestResult {
    public final Object value;

    public RequestResult(Object value) {
        this.value = value;
    }
}
