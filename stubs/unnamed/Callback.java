// Stand-in for the request-dispatch library's completion callback handed along a handler chain.
package unnamed;

public interface Callback {
}
