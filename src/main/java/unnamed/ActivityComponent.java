package unnamed;

/** The video player screen's component: it makes the screen's peer. */
public interface ActivityComponent {
    VideoPlayerPeer createPeer();
}
