package unnamed;

/** What a FetchService load returns: the loaded value. */
public final class FetchResponse {
    public final Object value;

    public FetchResponse(Object value) {
        this.value = value;
    }
}
