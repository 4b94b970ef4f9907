package unnamed;

import java.util.function.Consumer;

/** Hands a screen event to its peer; kind 18: the value-props screen's events. */
public final class PeerEventListener implements Consumer<ValuePropsEvent> {
    private final ValuePropsActivityPeer peer;
    private final int kind;

    public PeerEventListener(ValuePropsActivityPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void accept(ValuePropsEvent event) {
        if (kind == 18) {
            peer.onValuePropsEvent(event);
        }
    }
}
