package unnamed;

import android.app.Activity;

/** The gateway screen's peer: its lifecycle routes the intent that opened the screen. */
public final class Peer {
    public final PeerLifecycle lifecycle;

    public Peer(Activity activity) {
        this.lifecycle = new PeerLifecycle(activity, new IntentDispatcher(activity));
    }
}
