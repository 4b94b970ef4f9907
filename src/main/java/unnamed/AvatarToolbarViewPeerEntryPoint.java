package unnamed;

/** Entry point of a view component that makes an AvatarToolbarView's peer. */
public interface AvatarToolbarViewPeerEntryPoint {
    AvatarToolbarViewPeer avatarToolbarViewPeer();
}
