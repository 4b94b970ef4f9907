package unnamed;

/** The launcher screen's component: it makes the screen's peer. */
public interface LauncherComponent {
    LauncherPeer peer();
}
