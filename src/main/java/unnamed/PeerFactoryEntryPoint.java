package unnamed;

/** The gateway screen's component: it makes the screen's peer. */
public interface PeerFactoryEntryPoint {
    Peer createActivityPeer();
}
