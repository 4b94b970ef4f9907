/*
 * Routes one event to a screen peer according to the kind fixed at construction, casting both the
 * peer and the event to the types that kind expects. Each call does at most one handler call, and
 * a single listener always serves a single kind.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Hands a screen event to its peer; kinds 5, 6, 7: the account selector's close, picked account and
 * accounts update; 9: the conversation screen's; 18: the value-props screen's events; 17-20: the
 * business-category screen's events (18 by the peer's type); 16: the business tax info screen's end.
 */
public final class PeerEventListener implements Consumer<Object> {
    private final Object peer;
    private final int kind;

    public PeerEventListener(Object peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        // A peer or event of the wrong type for the kind throws ClassCastException; a null event
        // passes the cast and reaches the handler as null.
        switch (kind) {
            case 5:
                ((MerchantAccountSelectorActivityPeer) peer).onSelectorEvent((AccountSelectorEvent) event);
                break;
            case 6:
                ((MerchantAccountSelectorActivityPeer) peer).onAccount((AccountSwitchEvent) event);
                break;
            case 7:
                ((MerchantAccountSelectorActivityPeer) peer).onUpdate((AccountSelectorUpdateEvent) event);
                break;
            case 16:
                ((BusinessTaxInfoActivityPeer) peer).onTaxInfoEvent((TaxInfoEvent) event);
                break;
            case 17:
                ((MerchantCategoryActivityPeer) peer).onCategoryEvent((CategoryEvent) event);
                break;
            case 9:
                ((ConversationActivityPeer) peer).onConversationEvent((ConversationEvent) event);
                break;
            // Kind 18 serves two screens, so the peer's runtime type decides: a
            // MerchantCategoryActivityPeer gets a category update, and any other peer is cast to
            // ValuePropsActivityPeer.
            case 18:
                if (peer instanceof MerchantCategoryActivityPeer) {
                    ((MerchantCategoryActivityPeer) peer).onCategoryUpdate((CategoryUpdateEvent) event);
                } else {
                    ((ValuePropsActivityPeer) peer).onValuePropsEvent((ValuePropsEvent) event);
                }
                break;
            case 19:
                ((MerchantCategoryActivityPeer) peer).onCategoryAction((CategoryActionEvent) event);
                break;
            case 20:
                ((MerchantCategoryActivityPeer) peer).onCategoryResult((CategoryResultEvent) event);
                break;
            // Any other kind, such as 8, is ignored without error.
            default:
                break;
        }
    }
}
