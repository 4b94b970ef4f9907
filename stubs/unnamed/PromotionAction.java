// Stand-in for the growth library: a promotion acted on, with its account and trigger time.
package unnamed;

public final class PromotionAction {
    public final String accountName;
    public final Promotion promotion;
    public final long triggerTimeMillis;

    PromotionAction(String accountName, Promotion promotion, long triggerTimeMillis) {
        this.accountName = accountName;
        this.promotion = promotion;
        this.triggerTimeMillis = triggerTimeMillis;
    }

    public static PromotionActionBuilder builder() {
        return new PromotionActionBuilder();
    }
}
