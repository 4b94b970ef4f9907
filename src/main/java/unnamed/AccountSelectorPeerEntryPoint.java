package unnamed;

/** The account selector screen's component: it makes the screen's peer. */
public interface AccountSelectorPeerEntryPoint {
    MerchantAccountSelectorActivityPeer accountSelectorPeer();
}
