// Stand-in for Play services' version info: the client library version the app was built with.
package unnamed;

public final class PlayServicesInfo {
    public static final int VERSION = 12451000;

    private PlayServicesInfo() {
    }
}
