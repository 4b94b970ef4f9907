// Stand-in for the request-dispatch library's delegating handler: the handler it hands requests to.
package unnamed;

public final class Delegator {
    public final RequestHandler delegate;

    public Delegator(RequestHandler delegate) {
        this.delegate = delegate;
    }
}
