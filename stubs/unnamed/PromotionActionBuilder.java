// Stand-in for the growth library: the builder of a PromotionAction.
package unnamed;

public final class PromotionActionBuilder {
    public String accountName;
    private Promotion promotion;
    private long triggerTimeMillis;

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public void setTriggerTimeMillis(long triggerTimeMillis) {
        this.triggerTimeMillis = triggerTimeMillis;
    }

    public PromotionAction build() {
        return new PromotionAction(accountName, promotion, triggerTimeMillis);
    }
}
