// Stand-in for the growth library: the reason a promotions sync runs.
package unnamed;

public enum InboxFolder {
    GROWTHKIT_PERIODIC_FETCH,
    GROWTHKIT_SYNC_AFTER_PROMO_SHOWN
}
