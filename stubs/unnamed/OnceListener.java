// Stand-in for Play services' once-only setup listener: told when the client's setup for a key is done.
package unnamed;

public interface OnceListener {
    void onDone(ClientHandle client, String key);
}
