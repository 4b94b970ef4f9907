// Stand-in for the notifications library's inbox folders that growth-kit syncs.
package unnamed;

public enum InboxFolder {
    GROWTHKIT_SYNC_AFTER_PROMO_SHOWN
}
