// Stand-in for the Play services API-client connection-failed listener (the older form of the
// client's).
package unnamed;

public interface ConnectionFailedListener extends ClientSettings {
}
