// Stand-in for the request-dispatch library's handler: handles a request.
package unnamed;

public interface RequestHandler {
    void handle(Request request, Response response, Callback callback);
}
