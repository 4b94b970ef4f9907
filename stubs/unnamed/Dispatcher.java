// Stand-in for the request-dispatch library's dispatcher: sends a request on.
package unnamed;

public interface Dispatcher {
    void dispatch(Request request, Response response, Callback callback);
}
