// Stand-in for the Play services audit client's pending response: the value it answers with.
package unnamed;

public final class ResponseHandler {
    public final Object value;

    public ResponseHandler(Object value) {
        this.value = value;
    }
}
