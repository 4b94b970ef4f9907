package unnamed;

/** The business-category screen's component: it makes the screen's peer. */
public interface MerchantCategoryPeerEntryPoint {
    MerchantCategoryActivityPeer merchantCategoryActivityPeer();
}
