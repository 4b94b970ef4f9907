package unnamed;

/** Entry point of a view component that makes a MicroappsToolbarView's peer. */
public interface MicroappsToolbarViewPeerEntryPoint {
    MicroappsToolbarViewPeer getMicroappsToolbarViewPeer();
}
