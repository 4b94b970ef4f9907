// Stand-in for the Play services API-client connection callbacks (the older form of the client's).
package unnamed;

public interface ConnectionCallbacks extends ConnectionFailedListener2 {
}
