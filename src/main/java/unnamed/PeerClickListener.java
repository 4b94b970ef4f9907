package unnamed;

import android.view.View;

/** Hands a click to a screen's peer; kind 18: the value-props toolbar's back. */
public final class PeerClickListener implements View.OnClickListener {
    private final ValuePropsActivityPeer peer;
    private final int kind;

    public PeerClickListener(ValuePropsActivityPeer peer, int kind, Object unused) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 18) {
            peer.onBack();
        }
    }
}
