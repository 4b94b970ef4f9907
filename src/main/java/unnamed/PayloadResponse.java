package unnamed;

/** A response with its status code and, on success, its payload. */
public final class PayloadResponse {
    public final int code;
    public final Payload payload;

    public PayloadResponse(int code, Payload payload) {
        this.code = code;
        this.payload = payload;
    }
}
