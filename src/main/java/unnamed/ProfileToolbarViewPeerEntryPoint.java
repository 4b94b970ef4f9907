package unnamed;

/** Entry point of a view component that makes a ProfileToolbarView's peer. */
public interface ProfileToolbarViewPeerEntryPoint {
    ProfileToolbarViewPeer profileToolbarViewPeer();
}
