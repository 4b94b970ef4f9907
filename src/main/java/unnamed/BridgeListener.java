package unnamed;

/**
 * Listens for the micro-app page's messages on behalf of its owner, the channel host.
 */
public final class BridgeListener {
    public Object owner;
}
