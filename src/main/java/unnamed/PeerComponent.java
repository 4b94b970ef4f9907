package unnamed;

/** Entry point of a view component that makes a ProgressIndicatorView's peer. */
public interface PeerComponent {
    ProgressIndicatorPeer createPeer();
}
