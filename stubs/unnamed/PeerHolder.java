package unnamed;

/** Stand-in for the peer DI framework's peer owner: a view or screen that hands out its peer. */
public interface PeerHolder {
    Object getPeer();
}
