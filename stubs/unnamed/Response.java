// Stand-in for the request-dispatch library's response handed along a handler chain.
package unnamed;

public interface Response {
}
