package unnamed;

/** The credit book screen's entry point on its component: it makes the screen's peer. */
public interface CreditBookComponent {
    CreditBookPeer creditBookPeer();
}
