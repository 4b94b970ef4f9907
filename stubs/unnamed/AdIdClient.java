// Stand-in for Play services' advertising-id client: a connection to the ad-id service that can be closed.
package unnamed;

public class AdIdClient {
    public boolean connected = true;

    public synchronized void disconnect() {
        connected = false;
    }
}
