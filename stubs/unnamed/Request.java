// Stand-in for the request-dispatch library's request handed along a handler chain.
package unnamed;

public interface Request {
}
