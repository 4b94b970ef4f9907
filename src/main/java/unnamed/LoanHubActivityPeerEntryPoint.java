package unnamed;

/** The loan hub screen's entry point on its component: it makes the screen's peer. */
public interface LoanHubActivityPeerEntryPoint {
    LoanHubActivityPeer loanHubActivityPeer();
}
