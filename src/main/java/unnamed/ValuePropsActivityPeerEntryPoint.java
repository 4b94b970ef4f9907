package unnamed;

/** The value-props screen's component: it makes the screen's peer. */
public interface ValuePropsActivityPeerEntryPoint {
    ValuePropsActivityPeer valuePropsActivityPeer();
}
