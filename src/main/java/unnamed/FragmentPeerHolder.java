package unnamed;

/** A screen's content fragment that holds a peer taking the screen's back press. */
public interface FragmentPeerHolder {
    RootFragmentPeer fragmentPeer();
}
