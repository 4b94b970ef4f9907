package unnamed;

import android.view.View;

/** Hands a click to a screen's peer; kind 17: the account selector toolbar's back, 18: the value-props one's. */
public final class PeerClickListener implements View.OnClickListener {
    private final Object peer;
    private final int kind;

    public PeerClickListener(Object peer, int kind, Object unused) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 17) {
            ((MerchantAccountSelectorActivityPeer) peer).onBack();
        } else if (kind == 18) {
            ((ValuePropsActivityPeer) peer).onBack();
        }
    }
}
