// Stand-in for the Play services client connection-failed listener.
package unnamed;

public interface ClientSettings {
}
