package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the peer DI framework's peer tracker: the init callbacks of the views whose peers were
 * made, kept until their views let them go.
 */
public final class PeerInitTracker {
    private static final List<ViewCallback> tracked = new ArrayList<>();

    private PeerInitTracker() {
    }

    public static synchronized void track(ViewCallback callback) {
        tracked.add(callback);
    }

    public static synchronized void untrack(ViewCallback callback) {
        tracked.remove(callback);
    }

    /** Lets go of the callbacks tracked for the view. */
    public static synchronized void release(View view) {
        tracked.removeIf(callback -> callback.owner() == view);
    }
}
