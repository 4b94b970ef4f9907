package unnamed;

/** The request an activity result belongs to, kept with the launch until the result is back. */
public final class ResultPayload {
    public final Object data;

    private ResultPayload(Object data) {
        this.data = data;
    }

    public static ResultPayload of(Object request) {
        return new ResultPayload(request);
    }
}
