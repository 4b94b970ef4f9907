// Stand-in for the app store update library: receives each install progress update.
package unnamed;

public interface StateUpdateListener {
    void onStateUpdate(Object state);
}
