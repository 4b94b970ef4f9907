// Stand-in for Play services' API client handle that a once-only setup reports as done.
package unnamed;

public interface ClientHandle {
}
